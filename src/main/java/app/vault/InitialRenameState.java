/*
 * A rename state that keeps the name an item had before editing. Equality, hash and text form all
 * depend only on originalName, so two instances built with the same name are interchangeable.
 */
package app.vault;

public final class InitialRenameState implements RenameState {
    public final String originalName;

    public InitialRenameState(String str) {
        E6.h_2.e(str, "originalName");
        this.originalName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialRenameState)) {
            return false;
        }
        InitialRenameState initialRenameState = (InitialRenameState) obj;
        // Compares names by content through E6.h_2.a, not by reference.
        return E6.h_2.a(this.originalName, initialRenameState.originalName);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since both use only originalName.
        return this.originalName.hashCode();
    }

    @Override
    public final String toString() {
        return l.E_2.h(new StringBuilder("Initial(originalName="), this.originalName, ')');
    }
}
