// Shim: the other short name the code uses for androidx.viewbinding.ViewBindings.findChildViewById; the
// code is viewfinder.ViewFinder's.
package views;

public final class ViewFinder extends viewfinder.ViewFinder {
    private ViewFinder() {
    }
}
