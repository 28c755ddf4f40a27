/*
 * Base row holder for items in the trash: row taps go to ClickForwarder code 7 and long presses to
 * LongClickForwarder code 1. The popup from showMenu is handled by MenuItemClickHandler code 1,
 * which reports restore or delete through actionListener.
 */
package app.folder.adapter;

import X1.n0_2;
import app.media5.KeyStore;
import app.media5.SyncChange;
import app.ui.click.ClickForwarder;

import android.view.View;
import android.widget.PopupMenu;

import com.evdalin.hovka.R;

public abstract class BaseTrashHolder extends n0_2 {

    public final D6.p_2 actionListener;
    public final D6.l_2 clickListener;

    public BaseTrashHolder(View view, D6.p_2 actionListener, D6.l_2 clickListener) {
        super(view);
        E6.h_2.e(view, "view");

        this.actionListener = actionListener;
        this.clickListener = clickListener;

        view.setOnClickListener(new ClickForwarder(7, this));
        view.setOnLongClickListener(new LongClickForwarder(1, this));
    }

    public abstract void bind(SyncChange item, boolean selectionMode, boolean selected, KeyStore previewLoader);

    /**
     * Days left in a 30-day window counted from the given time, floored at 0. For example, a time
     * 12.9 days ago gives 12 whole days (integer division by 86,400,000 ms), so 18 are left. A
     * null time counts from the epoch and gives 0.
     */
    public static int daysRemaining(Long deletedAt) {
        long timestamp = deletedAt != null ? deletedAt.longValue() : 0L;
        int days = (int) ((System.currentTimeMillis() - timestamp) / 86400000);
        int remaining = 30 - days;
        return remaining < 0 ? 0 : remaining;
    }

    public final void showMenu(View v) {
        E6.h_2.e(v, "v");
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.getMenuInflater().inflate(R.menu.remove_option_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new MenuItemClickHandler(1, this));
        popup.show();
    }
}
