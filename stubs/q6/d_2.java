// Bridges kotlin.Lazy.
package q6;

public interface d_2<T> extends kotlin.Lazy<T> {
}
