/*
 * A purchase event that carries the FileIndex needed to start a store purchase. Two instances are
 * equal when their launchers are equal, and the hash and text form come from the launcher alone.
 */
package app.premium;

import app.purchase.FileIndex;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchPurchase implements PurchaseEvent {
    public final FileIndex launcher;

    public LaunchPurchase(FileIndex launcher) {
        this.launcher = launcher;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchPurchase)) {
            return false;
        }
        return Intrinsics.areEqual(this.launcher, ((LaunchPurchase) other).launcher);
    }

    public int hashCode() {
        return this.launcher.hashCode();
    }

    public String toString() {
        return "LaunchPurchase(launcher=" + this.launcher + ")";
    }
}
