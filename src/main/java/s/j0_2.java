package s;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * View binding of layout item_shopping_list_item (one shopping item row): X root, Y amount, g0 name,
 * f0 purchased check box, Z unit, h0 the options (delete) button.
 */
public final class j0_2 {
    public final ConstraintLayout X;
    public final TextView Y;
    public final TextView g0;
    public final MaterialCheckBox f0;
    public final TextView Z;
    public final ImageView h0;

    public j0_2(ConstraintLayout root, TextView amount, TextView name, MaterialCheckBox purchased, TextView unit, ImageView deleteItem) {
        this.X = root;
        this.Y = amount;
        this.g0 = name;
        this.f0 = purchased;
        this.Z = unit;
        this.h0 = deleteItem;
    }
}
