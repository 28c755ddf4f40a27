/*
 * Base row holder for file items: the constructor sends taps on the whole row to ClickForwarder
 * code 6 and long presses to LongClickForwarder code 0, which passes this holder's b() value to
 * clickListener. Subclasses fill the row in bind, and showMenu builds the per-item popup.
 * MenuItemClickHandler code 0 returns the popup's choices through clickListener or selectListener.
 */
package app.folder.adapter;

import X1.n0_2;
import app.media5.SyncChange;
import app.ui.click.ClickForwarder;

import android.view.View;
import android.widget.PopupMenu;

import com.evdalin.hovka.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class BaseFileHolder extends n0_2 {

    public final D6.p_2 selectListener;
    public final D6.l_2 clickListener;
    public final SimpleDateFormat dateFormat;

    public BaseFileHolder(View view, D6.p_2 selectListener, D6.l_2 clickListener) {
        super(view);
        E6.h_2.e(view, "view");
        this.selectListener = selectListener;
        this.clickListener = clickListener;
        this.dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

        view.setOnClickListener(new ClickForwarder(6, this));
        view.setOnLongClickListener(new LongClickForwarder(0, this));
    }

    public abstract void bind(SyncChange syncChange, boolean showMenu, boolean isSelected);

    public final void showMenu(View v, boolean isUploaded, boolean canDelete) {
        E6.h_2.e(v, "v");
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.getMenuInflater().inflate(R.menu.files_option_menu, popup.getMenu());
        // Edit is offered only when isUploaded is true, manual sync is always hidden in this menu,
        // and the save-externally item follows canDelete.
        popup.getMenu().findItem(R.id.edit_option_item).setVisible(isUploaded);
        popup.getMenu().findItem(R.id.option_sync_manual).setVisible(false);
        popup.getMenu().findItem(R.id.save_externally_option_item).setVisible(canDelete);
        popup.setOnMenuItemClickListener(new MenuItemClickHandler(0, this));
        popup.show();
    }
}
