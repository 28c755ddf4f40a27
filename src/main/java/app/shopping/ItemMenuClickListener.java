/*
 * Handles a choice from an item's popup menu. Only the entry with id delete acts: it passes the
 * view holder's b() value to the stored handler's b.
 */
package app.shopping;

import D6.l_2;
import E6.h_2;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.evdalin.hovka.R;

public final class ItemMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final l_2 handler;

    public final ShoppingItemViewHolder viewHolder;

    public ItemMenuClickListener(ItemClickForwarder shoppingItemActionHandler, ShoppingItemViewHolder shoppingItemViewHolder) {
        this.handler = shoppingItemActionHandler;
        this.viewHolder = shoppingItemViewHolder;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        h_2.e(menuItem, "menuItem");
        if (menuItem.getItemId() == R.id.delete) {
            Integer position = this.viewHolder.b();
            this.handler.b(position);
        }
        // Returns true for every menu item, including ones that aren't delete, so the click counts
        // as consumed either way.
        return true;
    }
}
