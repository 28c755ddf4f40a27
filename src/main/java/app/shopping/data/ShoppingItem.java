/*
 * An immutable value for one shopping-list entry, compared and hashed over all six fields.
 */
package app.shopping.data;

import java.util.Objects;
import java.util.UUID;

/**
 * One row of table shopping_item: an entry of the shopping list listId. amount 0 means no amount;
 * unit is free text (for example "kg").
 */
public final class ShoppingItem {
    public final UUID id;
    public final UUID listId;
    public final String name;
    public final double amount;
    public final String unit;
    public final boolean purchased;

    /**
     * Fields are stored as given, with no checks, so null ids, names or units pass through.
     */
    public ShoppingItem(UUID id, UUID listId, String name, double amount, String unit, boolean purchased) {
        this.id = id;
        this.listId = listId;
        this.name = name;
        this.amount = amount;
        this.unit = unit;
        this.purchased = purchased;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingItem)) {
            return false;
        }
        ShoppingItem item = (ShoppingItem) other;
        // Double.compare makes a NaN amount equal itself and keeps 0.0 and -0.0 apart, which
        // agrees with the boxed Double that Objects.hash uses. Objects.equals lets the reference
        // fields be null.
        return Objects.equals(id, item.id) && Objects.equals(listId, item.listId) && Objects.equals(name, item.name)
                && Double.compare(amount, item.amount) == 0 && Objects.equals(unit, item.unit) && purchased == item.purchased;
    }

    @Override
    public int hashCode() {
        // Because purchased takes part, an item toggled to purchased compares unequal to its
        // earlier copy.
        return Objects.hash(id, listId, name, amount, unit, purchased);
    }

    @Override
    public String toString() {
        return "ShoppingItem(id=" + id + ", listId=" + listId + ", name=" + name + ", amount=" + amount + ", unit=" + unit
                + ", purchased=" + purchased + ")";
    }
}
