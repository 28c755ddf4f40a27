/*
 * Represents a list state that holds a name, an item list and two counts. It is immutable, and
 * equals, hashCode and toString all cover those four fields, so two states compare by their
 * content.
 */
package app.shopping;

import E6.h_2;
import V.c_2;

import java.util.List;

public final class FilledListState implements ShoppingListState {

    public final String listName;

    public final List listItems;

    public final int checkedAmount;

    public final int totalAmount;

    public FilledListState(String listName, List listItems, int checkedAmount, int totalAmount) {
        h_2.e(listName, "listName");
        this.listName = listName;
        // listItems is stored as given, without the h_2.e call that listName gets; hashCode
        // dereferences it, so it must be non-null.
        this.listItems = listItems;
        this.checkedAmount = checkedAmount;
        this.totalAmount = totalAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilledListState)) {
            return false;
        }
        FilledListState filledListState = (FilledListState) obj;
        return h_2.a(this.listName, filledListState.listName) && h_2.a(this.listItems, filledListState.listItems) && this.checkedAmount == filledListState.checkedAmount && this.totalAmount == filledListState.totalAmount;
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes with multiplier 31 in int arithmetic that wraps on overflow;
        // e.g. name hash 1, items hash 2 and counts 3 and 4 give ((2+31)*31+3)*31+4 = 31810.
        return ((((this.listItems.hashCode() + (this.listName.hashCode() * 31)) * 31) + this.checkedAmount) * 31) + this.totalAmount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilledList(listName=");
        sb.append(this.listName);
        sb.append(", listItems=");
        sb.append(this.listItems);
        sb.append(", checkedAmount=");
        sb.append(this.checkedAmount);
        sb.append(", totalAmount=");
        return c_2.k(sb, this.totalAmount, ')');
    }
}
