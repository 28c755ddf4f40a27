package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.folder.adapter.BaseFileHolder;
import app.folder.adapter.BaseTrashHolder;
import app.folder.adapter.FileCardViewHolder;
import app.folder.adapter.ItemAction;
import app.folder.adapter.TrashAction;

/**
 * Click listener of the list rows, chosen by kind: 6 a folder-list row (opens the item, or toggles
 * it in selection mode), 7 a bin row (selects it), 8 to 11 the options button of a bin row (its
 * popup menu), 22 a file-picker row (toggles its selection). Clicks on a row that is no longer
 * bound to a position are ignored.
 */
public final class ClickForwarder implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int position = ((RecyclerView.ViewHolder) this.target).getBindingAdapterPosition();
        switch (this.kind) {
            case 6: {
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                BaseFileHolder holder = (BaseFileHolder) this.target;
                holder.selectListener.invoke(Integer.valueOf(position), ItemAction.OPEN);
                return;
            }
            case 7: {
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                BaseTrashHolder holder = (BaseTrashHolder) this.target;
                holder.actionListener.invoke(Integer.valueOf(position), TrashAction.SELECT);
                return;
            }
            case 22: {
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                FileCardViewHolder holder = (FileCardViewHolder) this.target;
                holder.listener.invoke(Integer.valueOf(position));
                return;
            }
            default:
                ((BaseTrashHolder) this.target).showMenu(view);
        }
    }
}
