// Bridges androidx.recyclerview.widget.RecyclerView.ViewHolder (see X1.n0_2).
package recycler;

import android.view.View;

public class BaseViewHolder extends X1.n0_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
