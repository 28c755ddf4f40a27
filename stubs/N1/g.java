// Bridges androidx.navigation.NavArgs.
package N1;

public interface g extends androidx.navigation.NavArgs {
}
