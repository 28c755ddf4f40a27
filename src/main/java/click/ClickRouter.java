package click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.folder.adapter.FolderHolder;
import app.folder.adapter.ItemHolder;
import kotlin.jvm.functions.Function0;

/**
 * Click listener chosen by kind: 12 the "create folder" entry (runs its callback), 13 a folder row
 * of the dashboard (passes its position on), 14 and 17 the options button of an other-file item
 * (rename, move, save to Downloads, delete), 16 and 20 the options button of a note (move,
 * delete).
 */
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 12:
                ((Function0) this.target).invoke();
                return;
            case 13: {
                FolderHolder holder = (FolderHolder) this.target;
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    holder.clickListener.invoke(Integer.valueOf(position));
                }
                return;
            }
            case 16:
            case 20:
                ((ItemHolder) this.target).showMenu(view, false, false);
                return;
            default:
                ((ItemHolder) this.target).showMenu(view, true, true);
        }
    }
}
