/*
 * Converts a spacing given in dp to pixels using the view's display density, then applies that
 * same pixel space to all four sides of every grid cell.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing of the grid cells: spacingDp dp around each cell.
 */
public final class GridItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacingDp;

    public GridItemDecoration(int spacingDp) {
        this.spacingDp = spacingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The result is rounded, so 4 dp at density 2.75 gives 11 px. Neighbouring cells each add
        // their own space, so the gap between two cells is twice the gap at the grid's edge.
        int space = Math.round(this.spacingDp * view.getResources().getDisplayMetrics().density);
        outRect.set(space, space, space, space);
    }
}
