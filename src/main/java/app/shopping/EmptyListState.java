/*
 * Represents a shopping list state that holds only a name. It is an immutable value whose equals,
 * hashCode and toString all come from listName alone, so two instances with equal names count as
 * the same state.
 */
package app.shopping;

import E6.h_2;
import l.E_2;

public final class EmptyListState implements ShoppingListState {

    public final String listName;

    public EmptyListState(String listName) {
        h_2.e(listName, "listName");
        this.listName = listName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyListState)) {
            return false;
        }
        EmptyListState emptyListState = (EmptyListState) obj;
        return h_2.a(this.listName, emptyListState.listName);
    }

    @Override
    public final int hashCode() {
        return this.listName.hashCode();
    }

    @Override
    public final String toString() {
        return E_2.h(new StringBuilder("EmptyList(listName="), this.listName, ')');
    }
}
