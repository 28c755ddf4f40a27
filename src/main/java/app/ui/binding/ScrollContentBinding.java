/*
 * Keeps only the root ScrollView of a scrolling layout. The three constructors differ in which
 * buttons and text view they accept beside it, and each one stores just the root.
 */
package app.ui.binding;

import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ScrollContentBinding {
    public final ScrollView rootView;

    public ScrollContentBinding(ScrollView scrollView, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3) {
        this.rootView = scrollView;
    }

    public ScrollContentBinding(ScrollView scrollView, MaterialButton materialButton) {
        this.rootView = scrollView;
    }

    public ScrollContentBinding(ScrollView scrollView, TextView textView, MaterialButton materialButton) {
        this.rootView = scrollView;
    }
}
