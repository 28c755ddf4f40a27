/*
 * A failure event with a non-null message, which PremiumStateCollector shows to the user. The
 * constructor rejects null, so hashCode can use the message directly, and equality, hash and text
 * form depend on the message alone.
 */
package app.premium;

import app.text.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseError implements PurchaseEvent {
    public final String message;

    public PurchaseError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseError)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((PurchaseError) other).message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return StringBuilderHelper.appendStringAndClose(new StringBuilder("PurchaseError(message="), this.message, ')');
    }
}
