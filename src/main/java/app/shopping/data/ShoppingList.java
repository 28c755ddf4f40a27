/*
 * An immutable value for one shopping list plus its item count, with equality and hashing over all
 * three fields.
 */
package app.shopping.data;

import java.util.Objects;
import java.util.UUID;

/** One row of table shopping_list, with the number of its items (itemCount is counted, not stored). */
public final class ShoppingList {
    public final UUID id;
    public final String name;
    public final int itemCount;

    public ShoppingList(UUID id, String name, int itemCount) {
        this.id = id;
        this.name = name;
        this.itemCount = itemCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingList)) {
            return false;
        }
        ShoppingList list = (ShoppingList) other;
        // itemCount takes part, so the same list read before and after adding an item compares
        // unequal. Null id or name compare through Objects.equals.
        return Objects.equals(id, list.id) && Objects.equals(name, list.name) && itemCount == list.itemCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, itemCount);
    }

    @Override
    public String toString() {
        return "ShoppingList(id=" + id + ", name=" + name + ", itemCount=" + itemCount + ")";
    }
}
