// Bridges androidx.recyclerview.widget.RecyclerView.ViewHolder: a = itemView, b() = getBindingAdapterPosition().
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
}
