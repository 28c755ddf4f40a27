package views;

/**
 * View binding of the plan card layout of PremiumPlanCardView: the selection frame, the card that takes the click,
 * the check mark, the discount chip, the subtitle, the price and the struck-through original price. The views are
 * assigned one by one after the layout is inflated.
 */
public final class PremiumPlanCardBinding {
    public final int kind;
    public Object selectionFrame;
    public Object card;
    public Object checkMark;
    public Object discountChip;
    public Object subtitle;
    public Object price;
    public Object originalPrice;

    public PremiumPlanCardBinding(int kind) {
        this.kind = kind;
    }
}
