/*
 * Routes clicks on a shopping item row. Actions 0 and 1 both send the holder's b() value to the
 * handler. Any other action opens a popup menu whose choices go to an ItemMenuClickListener.
 */
package app.shopping;

import D6.l_2;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.evdalin.hovka.R;

public final class ShoppingItemClickListener implements View.OnClickListener {

    public final int action;

    public final l_2 handler;

    public final ShoppingItemViewHolder viewHolder;

    public ShoppingItemClickListener(l_2 shoppingItemActionHandler, ShoppingItemViewHolder shoppingItemViewHolder, int action) {
        this.action = action;
        this.handler = shoppingItemActionHandler;
        this.viewHolder = shoppingItemViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: row click, 1: checkbox click, otherwise: options menu button
        switch (this.action) {
            case 0:
                // b() is read from the holder at click time, not captured when the listener is
                // built.
                Integer position = this.viewHolder.b();
                this.handler.b(position);
                break;
            case 1:
                Integer position2 = this.viewHolder.b();
                this.handler.b(position2);
                break;
            default:
                Context context = view.getContext();
                // The popup is anchored to the clicked view. The handler is cast to
                // ItemClickForwarder below, so this action needs one or it throws
                // ClassCastException.
                PopupMenu popupMenu = new PopupMenu(context, view);
                popupMenu.getMenuInflater().inflate(R.menu.menu_shopping_item_options, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new ItemMenuClickListener((ItemClickForwarder) this.handler, this.viewHolder));
                popupMenu.show();
                break;
        }
    }
}
