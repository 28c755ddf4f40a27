/*
 * Robolectric test that SquareCardLayout comes out square: measured with an exact width of 300 and
 * an exact height of 50, its measured height must be 300, so the width overrides the height spec.
 */
package com.evdalin.hovka.ui.custom;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;


import com.evdalin.hovka.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SquareCardLayoutTest {
    @Test
    public void heightFollowsWidth() {
        // The theme wrapper lets theme attributes resolve, and null attributes leave every XML
        // attribute at its default.
        SquareCardLayout card = new SquareCardLayout(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Hovka), null);
        card.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        assertEquals(300, card.getMeasuredHeight());
    }
}
