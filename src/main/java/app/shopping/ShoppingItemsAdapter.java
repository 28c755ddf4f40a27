/*
 * Binds ShoppingItem entries to row views, with list changes diffed by the shared DIFF_CALLBACK. g
 * inflates the row layout, checks that all five child views exist and builds a
 * ShoppingItemViewHolder. f fills that holder's checkbox, name, amount and unit from the item at a
 * position.
 */
package app.shopping;

import D6.l_2;
import E6.h_2;
import X1.E_2;
import X1.n0_2;
import app.shopping.data.ShoppingItem;
import s.j0_2;
import w4.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.evdalin.hovka.R;

public final class ShoppingItemsAdapter extends E_2 {

    public static final ShoppingItemDiffCallback DIFF_CALLBACK = new ShoppingItemDiffCallback(0);

    public final l_2 onCheckedChange;

    public final l_2 onDelete;

    public ShoppingItemsAdapter(ShoppingItemActionHandler onCheckedChange, ShoppingItemActionHandler onDelete) {
        super(DIFF_CALLBACK);
        this.onCheckedChange = onCheckedChange;
        this.onDelete = onDelete;
    }

    @Override
    public final void f(n0_2 viewHolder, int position) {
        String str;
        ShoppingItemViewHolder holder = (ShoppingItemViewHolder) viewHolder;
        Object obj = h(position);
        h_2.d(obj, "getItem(...)");
        ShoppingItem item = (ShoppingItem) obj;
        j0_2 binding = holder.binding;
        ((MaterialCheckBox) binding.f0).setChecked(item.purchased);
        ((TextView) binding.g0).setText(item.name);
        // Only a positive amount is shown, formatted as Java prints a double, so 1.5 reads "1.5"
        // and 2.0 reads "2.0"; a zero or negative amount leaves the field blank.
        if (item.amount > 0.0d) {
            str = String.valueOf(item.amount);
        } else {
            str = "";
        }
        ((TextView) binding.Y).setText(str);
        ((TextView) binding.Z).setText(item.unit);
        TextView textView = (TextView) binding.g0;
        // strike through the name of purchased items
        if (item.purchased) {
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG; OR-ing sets just that bit and keeps the others.
            textView.setPaintFlags(textView.getPaintFlags() | 16);
        } else {
            // -17 equals ~16, so the AND clears only the strike-through bit; for example, flags
            // 0x51 become 0x41. The clear is needed because paint flags stay on the TextView
            // between binds.
            textView.setPaintFlags((-17) & textView.getPaintFlags());
        }
    }

    @Override
    public final n0_2 g(ViewGroup parent, int viewType) {
        h_2.e(parent, "parent");
        // The view is inflated with attachToRoot false, so the parent is used only for layout
        // params.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_list_item, parent, false);
        // missingId is advanced before each lookup, so when a lookup returns null the exception
        // below names that id. Lookups run in the order amount, name, purchased, unit,
        // z_delete_item.
        int missingId = R.id.amount;
        TextView textView = (TextView) b_2.e(viewInflate, R.id.amount);
        if (textView != null) {
            missingId = R.id.name;
            TextView textView2 = (TextView) b_2.e(viewInflate, R.id.name);
            if (textView2 != null) {
                missingId = R.id.purchased;
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) b_2.e(viewInflate, R.id.purchased);
                if (materialCheckBox != null) {
                    missingId = R.id.unit;
                    TextView textView3 = (TextView) b_2.e(viewInflate, R.id.unit);
                    if (textView3 != null) {
                        missingId = R.id.z_delete_item;
                        ImageView imageView = (ImageView) b_2.e(viewInflate, R.id.z_delete_item);
                        if (imageView != null) {
                            // The ItemClickForwarder built with 0 fills the holder's
                            // onCheckedChange slot, and the one built with 1 fills onDelete.
                            return new ShoppingItemViewHolder(new j0_2((ConstraintLayout) viewInflate, textView, textView2, materialCheckBox, textView3, imageView), new ItemClickForwarder(this, 0), new ItemClickForwarder(this, 1));
                        }
                    }
                }
            }
        }
        String strResourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }
}
