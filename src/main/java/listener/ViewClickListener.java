package listener;

import android.view.View;

import app.folder.adapter.BaseFileHolder;

/**
 * Options button of a folder-list item, chosen by kind: 15 and 18 a folder (rename, move, delete),
 * 19 and 21 a photo or video row (rename, move, save to Downloads, delete). Opens the item's popup
 * menu.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFileHolder holder;

    public ViewClickListener(int kind, BaseFileHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        boolean isFile = this.kind == 19 || this.kind == 21;
        this.holder.showMenu(view, true, isFile);
    }
}
