// Bridges androidx.recyclerview.widget.RecyclerView.ViewHolder (as X1.n0_2 does, with its short members).
package app.recycler;

import android.view.View;

public class BaseViewHolder extends X1.n0_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
