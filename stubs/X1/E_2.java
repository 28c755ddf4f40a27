// Bridges androidx.recyclerview.widget.ListAdapter: g = onCreateViewHolder, f = onBindViewHolder,
// c = getItemViewType, h = getItem, e = notifyItemChanged, a() = getItemCount.
package X1;

import android.view.ViewGroup;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public abstract class E_2 extends ListAdapter<Object, n0_2> {
    protected E_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract n0_2 g(ViewGroup parent, int viewType);

    public abstract void f(n0_2 holder, int position);

    public int c(int position) {
        return 0;
    }

    /** Public here (protected in ListAdapter): callers read items by position. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    public final Object h(int position) {
        return getItem(position);
    }

    public final void e(int position) {
        notifyItemChanged(position);
    }

    public int a() {
        return super.getItemCount();
    }

    /**
     * Final here, unlike in ListAdapter, where these four can be overridden: subclasses supply g,
     * f, c and a instead.
     */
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

    @Override
    public final int getItemCount() {
        return a();
    }
}
