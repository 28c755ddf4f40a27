/*
 * Keeps typed references to a detail screen's cards, texts, progress bar and content frame. The
 * constructor fills them once, and they are never reassigned.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DetailScreenBinding {
    public final MaterialButton actionButton;
    public final FrameLayout contentFrame;
    public final LinearLayout detailsLayout;
    public final TextView footerText;
    public final MaterialCardView primaryCard;
    public final LinearProgressIndicator progressBar;
    public final MaterialCardView secondaryCard;
    public final TextView subtitleText;
    public final MaterialCardView tertiaryCard;
    public final TextView titleText;
    public final ConstraintLayout rootView;

    /**
     * Several parameters share a type, so arguments are matched purely by position and a swapped
     * pair still compiles. The third MaterialButton becomes actionButton, the three cards become
     * primaryCard, secondaryCard and tertiaryCard in order, and the two TextViews after the
     * progress indicator become subtitleText and footerText.
     */
    public DetailScreenBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialCardView materialCardView, TextView textView, RecyclerView recyclerView, FrameLayout frameLayout, MaterialButton materialButton4, LinearLayout linearLayout, MaterialCardView materialCardView2, LinearProgressIndicator linearProgressIndicator, TextView textView2, TextView textView3, MaterialCardView materialCardView3) {
        this.rootView = constraintLayout;
        this.actionButton = materialButton3;
        this.primaryCard = materialCardView;
        this.titleText = textView;
        this.contentFrame = frameLayout;
        this.detailsLayout = linearLayout;
        this.secondaryCard = materialCardView2;
        this.progressBar = linearProgressIndicator;
        this.subtitleText = textView2;
        this.footerText = textView3;
        this.tertiaryCard = materialCardView3;
    }
}
