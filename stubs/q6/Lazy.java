// Bridges kotlin.Lazy.
package q6;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
