package app.startup.upload;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import x2.MediaResolver;

/**
 * The feature pager's page callback: the indicator dot of the page shown is marked selected (and
 * drawn opaque), the others not (dimmed).
 */
public final class PageListener extends ViewPager2.OnPageChangeCallback {
    public final MediaResolver binding;

    public PageListener(MediaResolver binding) {
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int position) {
        LinearLayout indicators = (LinearLayout) binding.indicators;
        for (int i = 0; i < indicators.getChildCount(); i++) {
            indicators.getChildAt(i).setSelected(i == position);
            indicators.getChildAt(i).setAlpha(i == position ? 1f : 0.3f);
        }
    }
}
