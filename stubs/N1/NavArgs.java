// Bridges androidx.navigation.NavArgs.
package N1;

public interface NavArgs extends androidx.navigation.NavArgs {
}
