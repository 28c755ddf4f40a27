// Bridges androidx.navigation.NavArgs under the short name the code uses.
package app.navigation;

public interface NavigationArgs extends androidx.navigation.NavArgs {
}
