/*
 * Holds a ScrollView root with its title text and its PinBoardView.
 */
package app.ui.binding;

import android.widget.ScrollView;
import android.widget.TextView;

import com.evdalin.hovka.ui.custom.PinBoardView;

public final class PinBoardBinding {
    public final PinBoardView pinBoard;
    public final ScrollView rootView;
    public final TextView titleView;

    public PinBoardBinding(ScrollView scrollView, PinBoardView pinBoardView, TextView textView) {
        this.rootView = scrollView;
        this.pinBoard = pinBoardView;
        this.titleView = textView;
    }

    /**
     * Sets the same fields as the constructor above but takes the two children in the other order;
     * the argument types decide which constructor is called.
     */
    public PinBoardBinding(ScrollView scrollView, TextView textView, PinBoardView pinBoardView) {
        this.rootView = scrollView;
        this.titleView = textView;
        this.pinBoard = pinBoardView;
    }
}
