package app.ui.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts 8 dp of space between the rows of a vertical list (none above the first row).
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private static final int SPACING_DP = 8;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > 0) {
            outRect.top = Math.round(SPACING_DP * view.getResources().getDisplayMetrics().density);
        }
    }
}
