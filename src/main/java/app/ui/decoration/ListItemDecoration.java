package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the one-column folder list: a gap of 8 dp below every row.
 */
public final class ListItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int gap = Math.round(8 * view.getResources().getDisplayMetrics().density);
        outRect.set(0, 0, 0, gap);
    }
}
