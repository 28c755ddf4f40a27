// Shim: the first commit's other short name for androidx.viewbinding.ViewBindings.findChildViewById; the
// code is viewfinder.ViewFinder's.
package views;

public final class ViewFinder extends viewfinder.ViewFinder {
    private ViewFinder() {
    }
}
