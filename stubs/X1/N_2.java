// Bridges androidx.recyclerview.widget.RecyclerView.Adapter: a() = getItemCount, g = onCreateViewHolder,
// f = onBindViewHolder, c = getItemViewType.
package X1;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class N_2 extends RecyclerView.Adapter<n0_2> {
    public abstract int a();

    public abstract n0_2 g(ViewGroup parent, int viewType);

    public abstract void f(n0_2 holder, int position);

    public int c(int position) {
        return 0;
    }

    /**
     * Final here, unlike in RecyclerView.Adapter: subclasses override a, g, f and c instead.
     */
    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final n0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(n0_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }
}
