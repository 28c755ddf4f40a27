/*
 * Holds a SquareCardLayout root with its title text, subtitle text and action button, each
 * assigned once in argument order.
 */
package app.ui.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.evdalin.hovka.ui.custom.SquareCardLayout;

public final class SquareCardBinding {
    public final MaterialButton actionButton;
    public final SquareCardLayout squareCard;
    public final TextView subtitleView;
    public final TextView titleView;

    public SquareCardBinding(SquareCardLayout squareCardLayout, TextView textView, TextView textView2, MaterialButton materialButton) {
        this.squareCard = squareCardLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.actionButton = materialButton;
    }
}
