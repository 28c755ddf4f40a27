/*
 * Holds one non-null list of shopping lists as the filled variant of ListsState; equality, hash
 * and text are all based on that list alone, so two instances with equal lists compare equal.
 */
package app.ui.forms;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilledList implements ListsState {
    public final List shoppingLists;

    public FilledList(List shoppingLists) {
        Intrinsics.checkNotNullParameter(shoppingLists, "shoppingLists");
        this.shoppingLists = shoppingLists;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FilledList)) {
            return false;
        }

        FilledList listsNew = (FilledList) other;
        if (!Intrinsics.areEqual(this.shoppingLists, listsNew.shoppingLists)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the list's hash, consistent with equals comparing only that list.
        return this.shoppingLists.hashCode();
    }

    @Override
    public final String toString() {
        return "FilledList(shoppingLists=" + this.shoppingLists + ")";
    }
}
