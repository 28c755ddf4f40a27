/*
 * Holds the root LinearLayout of a two-text row, with the first text view as the label and the
 * second as the value.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class InfoRowBinding {
    public final TextView labelView;
    public final LinearLayout rootLayout;
    public final TextView valueView;

    public InfoRowBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootLayout = linearLayout;
        this.labelView = textView;
        this.valueView = textView2;
    }
}
