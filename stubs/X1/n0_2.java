// Bridges androidx.recyclerview.widget.RecyclerView.ViewHolder: a = itemView, b() = getBindingAdapterPosition(),
// getPositionOrNull() = that position or null.
package X1;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class n0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public n0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int b() {
        return getBindingAdapterPosition();
    }

    /** The binding adapter position, or null when the holder has none (NO_POSITION). */
    public final Integer getPositionOrNull() {
        int position = getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? null : position;
    }
}
