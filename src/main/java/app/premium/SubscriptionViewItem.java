/*
 * Describes one plan as shown on the premium screen: its offer token, price texts, offer flags,
 * discount and whether it is selected. Instances are immutable, so a selection change goes through
 * withSelected. equals and hashCode cover all eight fields, so an item with a different selection
 * is unequal to the original.
 */
package app.premium;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionViewItem {
    /**
     * Required at construction and passed in the LaunchPurchase when this monthly or yearly plan
     * is bought.
     */
    public final String offerToken;
    public final String price;
    /**
     * Null means no discounted price; a non-null value switches the card's offer line to the
     * discounted text.
     */
    public final String discountedPrice;
    /**
     * The number of discounted periods; a value above 1 adds a period suffix to the discount
     * badge.
     */
    public final Integer discountedPeriods;
    /**
     * When the plan description is chosen, hasTrial takes priority over isWelcomeOffer.
     */
    public final boolean hasTrial;
    public final boolean isWelcomeOffer;
    public final Integer discount;
    public final boolean selected;

    public SubscriptionViewItem(String offerToken, String price, String discountedPrice, Integer discountedPeriods, boolean hasTrial, boolean isWelcomeOffer, Integer discount, boolean selected) {
        Intrinsics.checkNotNullParameter(offerToken, "offerToken");
        Intrinsics.checkNotNullParameter(price, "price");
        this.offerToken = offerToken;
        this.price = price;
        this.discountedPrice = discountedPrice;
        this.discountedPeriods = discountedPeriods;
        this.hasTrial = hasTrial;
        this.isWelcomeOffer = isWelcomeOffer;
        this.discount = discount;
        this.selected = selected;
    }

    // Copies the item with only the selection flag replaced
    public static SubscriptionViewItem withSelected(SubscriptionViewItem item, boolean selected) {
        String offerToken = item.offerToken;
        String price = item.price;
        String discountedPrice = item.discountedPrice;
        Integer discountedPeriods = item.discountedPeriods;
        boolean hasTrial = item.hasTrial;
        boolean isWelcomeOffer = item.isWelcomeOffer;
        Integer discount = item.discount;
        item.getClass();
        Intrinsics.checkNotNullParameter(offerToken, "offerToken");
        Intrinsics.checkNotNullParameter(price, "price");
        return new SubscriptionViewItem(offerToken, price, discountedPrice, discountedPeriods, hasTrial, isWelcomeOffer, discount, selected);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionViewItem)) {
            return false;
        }
        SubscriptionViewItem subscriptionViewItem = (SubscriptionViewItem) other;
        return Intrinsics.areEqual(this.offerToken, subscriptionViewItem.offerToken) && Intrinsics.areEqual(this.price, subscriptionViewItem.price) && Intrinsics.areEqual(this.discountedPrice, subscriptionViewItem.discountedPrice) && Intrinsics.areEqual(this.discountedPeriods, subscriptionViewItem.discountedPeriods) && this.hasTrial == subscriptionViewItem.hasTrial && this.isWelcomeOffer == subscriptionViewItem.isWelcomeOffer && Intrinsics.areEqual(this.discount, subscriptionViewItem.discount) && this.selected == subscriptionViewItem.selected;
    }

    /**
     * Builds the hash in field order with multiplier 31, counting null fields as 0 and booleans as
     * 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
     */
    public int hashCode() {
        int priceHash = StringUtils.combineHash(this.offerToken.hashCode() * 31, 31, this.price);
        String discountedPrice = this.discountedPrice;
        int discountedPriceHash = (priceHash + (discountedPrice == null ? 0 : discountedPrice.hashCode())) * 31;
        Integer discountedPeriods = this.discountedPeriods;
        int flagsHash = (((((discountedPriceHash + (discountedPeriods == null ? 0 : discountedPeriods.hashCode())) * 31) + (this.hasTrial ? 1231 : 1237)) * 31) + (this.isWelcomeOffer ? 1231 : 1237)) * 31;
        Integer discount = this.discount;
        return ((flagsHash + (discount != null ? discount.hashCode() : 0)) * 31) + (this.selected ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionViewItem(offerToken=");
        sb.append(this.offerToken);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", discountedPrice=");
        sb.append(this.discountedPrice);
        sb.append(", discountedPeriods=");
        sb.append(this.discountedPeriods);
        sb.append(", hasTrial=");
        sb.append(this.hasTrial);
        sb.append(", isWelcomeOffer=");
        sb.append(this.isWelcomeOffer);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", selected=");
        return StringUtils.appendBooleanAndClose(sb, this.selected, ')');
    }
}
