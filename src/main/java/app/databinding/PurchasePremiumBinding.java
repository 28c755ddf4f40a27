/*
 * Holds the purchase-premium screen's views so screen code reaches them through final fields
 * rather than repeated lookups. One constructor call fills every field, and getRoot returns the
 * ScrollView that contains the rest; the object keeps no other state and does no work.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the purchase-premium screen (layout purchase_premium). The views follow the
 * generated order (by name). The plan cards are PremiumPlanCardView (a LinearLayout).
 */
public final class PurchasePremiumBinding {

    public final ScrollView root;
    /** Back to the app; shown once premium is active. */
    public final MaterialButton backToAppBtn;
    public final MaterialButton buyPremiumBtn;
    public final ViewPager2 featureCarousel;
    public final TextView limitedOfferTimer;
    public final TextView limitedOfferTitle;
    /** Closes the screen. */
    public final MaterialButton notNowBtn;
    public final TextView planDescriptionText;
    public final TextView bodyText;
    public final TextView titleText;
    public final TextView premiumPromoText;
    /**
     * The cards are typed LinearLayout, so code that needs a card's own methods must cast the
     * field first.
     */
    public final LinearLayout subLifetimeCard;
    public final LinearLayout subMonthlyCard;
    public final LinearLayout subYearlyCard;
    public final MaterialButton termsOfUseBtn;

    /**
     * Fields are filled by position, and several neighbours share a type (the three plan cards,
     * five TextViews), so swapping two arguments at the call site still compiles but shows text or
     * wires clicks on the wrong view.
     */
    public PurchasePremiumBinding(ScrollView root, MaterialButton backToAppBtn, MaterialButton buyPremiumBtn,
            ViewPager2 featureCarousel, TextView limitedOfferTimer, TextView limitedOfferTitle, MaterialButton notNowBtn,
            TextView planDescriptionText, TextView bodyText, TextView titleText, TextView premiumPromoText,
            LinearLayout subLifetimeCard, LinearLayout subMonthlyCard, LinearLayout subYearlyCard,
            MaterialButton termsOfUseBtn) {
        this.root = root;
        this.backToAppBtn = backToAppBtn;
        this.buyPremiumBtn = buyPremiumBtn;
        this.featureCarousel = featureCarousel;
        this.limitedOfferTimer = limitedOfferTimer;
        this.limitedOfferTitle = limitedOfferTitle;
        this.notNowBtn = notNowBtn;
        this.planDescriptionText = planDescriptionText;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.premiumPromoText = premiumPromoText;
        this.subLifetimeCard = subLifetimeCard;
        this.subMonthlyCard = subMonthlyCard;
        this.subYearlyCard = subYearlyCard;
        this.termsOfUseBtn = termsOfUseBtn;
    }

    /**
     * The root's hierarchy holds every other view in this binding.
     */
    public ScrollView getRoot() {
        return root;
    }
}
