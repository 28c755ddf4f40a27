/*
 * Holds one item row's binding and wires its three click targets once, at construction. The root
 * view uses onCheckedChange with action 0, the checkbox uses it with action 1, and the image view
 * uses onDelete with action 2, which opens the options menu.
 */
package app.shopping;

import X1.n0_2;
import s.j0_2;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ShoppingItemViewHolder extends n0_2 {

    public final j0_2 binding;

    public ShoppingItemViewHolder(j0_2 binding, ItemClickForwarder onCheckedChange, ItemClickForwarder onDelete) {
        super((ConstraintLayout) binding.X);
        this.binding = binding;
        ((ConstraintLayout) binding.X).setOnClickListener(new ShoppingItemClickListener(onCheckedChange, this, 0));
        ((MaterialCheckBox) binding.f0).setOnClickListener(new ShoppingItemClickListener(onCheckedChange, this, 1));
        ((ImageView) binding.h0).setOnClickListener(new ShoppingItemClickListener(onDelete, this, 2));
    }
}
