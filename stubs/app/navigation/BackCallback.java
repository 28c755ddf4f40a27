// Bridges android.window.OnBackInvokedCallback (as androidx.activity registers it) under the short name the code uses.
package app.navigation;

public interface BackCallback extends android.window.OnBackInvokedCallback {
}
