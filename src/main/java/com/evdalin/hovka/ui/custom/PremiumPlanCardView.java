/*
 * Builds a selectable plan card. The constructor inflates the card layout, requires its child
 * views, takes the title from the styled attribute at index 0 of ResourceIds.resourceIds, strikes
 * through the original price text and starts in the unselected look. bind then fills the subtitle,
 * discount chip and prices, and switches the check mark and the frame tint between the selected
 * and unselected looks. getPrice reads back whatever the price view shows, and click listeners
 * given to this view are set on the inner card.
 */
package com.evdalin.hovka.ui.custom;

import views.PremiumPlanCardBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import w4.b_2;

import app.di.ResourceIds;

public final class PremiumPlanCardView extends LinearLayout {
    /**
     * Assigned only on the constructor's success path, so it is non-null on every constructed
     * instance; its fields are filled one by one after PremiumPlanCardBinding(0) is created.
     */
    public final PremiumPlanCardBinding binding;

    public PremiumPlanCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View view = LayoutInflater.from(context).inflate(2131558511, this, false);
        addView(view);
        // Set before each check so that the exception names the view whose lookup returned null;
        // this first view is only checked for presence and is not kept in the binding.
        int missingId = 2131361894;
        if (b_2.e(view, 2131361894) != null) {
            missingId = 2131361898;
            TextView titleText = (TextView) b_2.e(view, 2131361898);
            if (titleText != null) {
                missingId = 2131361911;
                FrameLayout selectionFrame = (FrameLayout) b_2.e(view, 2131361911);
                if (selectionFrame != null) {
                    missingId = 2131361912;
                    MaterialCardView card = (MaterialCardView) b_2.e(view, 2131361912);
                    if (card != null) {
                        missingId = 2131361922;
                        ImageView checkMark = (ImageView) b_2.e(view, 2131361922);
                        if (checkMark != null) {
                            missingId = 2131361989;
                            TextView discountChip = (TextView) b_2.e(view, 2131361989);
                            if (discountChip != null) {
                                missingId = 2131362089;
                                TextView subtitle = (TextView) b_2.e(view, 2131362089);
                                if (subtitle != null) {
                                    missingId = 2131362138;
                                    TextView price = (TextView) b_2.e(view, 2131362138);
                                    if (price != null) {
                                        missingId = 2131362347;
                                        TextView originalPrice = (TextView) b_2.e(view, 2131362347);
                                        if (originalPrice != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            PremiumPlanCardBinding planBinding = new PremiumPlanCardBinding(0);
                                            planBinding.selectionFrame = selectionFrame;
                                            planBinding.card = card;
                                            planBinding.checkMark = checkMark;
                                            planBinding.discountChip = discountChip;
                                            planBinding.subtitle = subtitle;
                                            planBinding.price = price;
                                            planBinding.originalPrice = originalPrice;
                                            binding = planBinding;
                                            // Read only after the binding is complete and recycled
                                            // at the end of this branch, once the title is taken;
                                            // if the attribute is not set, getString(0) returns
                                            // null and the title shows empty text.
                                            TypedArray attributes = context.obtainStyledAttributes(attrs,
                                                    ResourceIds.resourceIds);
                                            titleText.setText(attributes.getString(0));
                                            // OR-ing keeps the paint flags already present and
                                            // adds strike-through; bind never changes paint flags,
                                            // so the strike-through holds for every later bind.
                                            originalPrice.setPaintFlags(
                                                    originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                            // Matches what bind produces with selected false: the
                                            // check mark is INVISIBLE, which keeps its layout
                                            // space unlike GONE, and the frame tint is 0, a fully
                                            // transparent colour.
                                            checkMark.setVisibility(View.INVISIBLE);
                                            checkMark.setImageTintList(ColorStateList.valueOf(getPrimaryColor()));
                                            selectionFrame.setBackgroundTintList(ColorStateList.valueOf(0));
                                            attributes.recycle();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Resolves one theme attribute with references followed and returns value.data; if the theme
     * lacks the attribute, data keeps TypedValue's default of 0, which as a colour is transparent.
     * It runs on construction and again on every selected bind.
     */
    private final int getPrimaryColor() {
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(2130968845, value, true);
        return value.data;
    }

    public final void bind(String price, String discountedPrice, String discountText, String subtitle,
            boolean selected) {
        PremiumPlanCardBinding binding = this.binding;
        ((TextView) binding.subtitle).setText(subtitle);
        TextView discountChip = (TextView) binding.discountChip;
        // A null discountText hides the chip; any non-null text, even an empty one, shows it.
        discountChip.setVisibility(discountText != null ? View.VISIBLE : View.GONE);
        discountChip.setText(discountText);
        TextView priceText = (TextView) binding.price;
        TextView originalPrice = (TextView) binding.originalPrice;
        // With a discount, price goes to the struck-through view and discountedPrice to the main
        // one; for example bind("9.99", "4.99", "-50%", s, true) shows 4.99 as the main price,
        // 9.99 struck through, the chip reading -50% and a visible, tinted check mark.
        if (discountedPrice != null) {
            originalPrice.setText(price);
            priceText.setText(discountedPrice);
        } else {
            priceText.setText(price);
            originalPrice.setVisibility(View.GONE);
        }
        View checkMark = (ImageView) binding.checkMark;
        checkMark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        ColorStateList tint = selected ? ColorStateList.valueOf(getPrimaryColor()) : ColorStateList.valueOf(0);
        ((FrameLayout) binding.selectionFrame).setBackgroundTintList(tint);
    }

    /**
     * Returns the main price text, which is the discounted price when one was bound and price
     * otherwise; before any bind it is whatever text the layout sets.
     */
    public final String getPrice() {
        return ((TextView) binding.price).getText().toString();
    }

    /**
     * Forwards the listener to the inner MaterialCardView instead of this view.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        ((MaterialCardView) binding.card).setOnClickListener(listener);
    }
}
