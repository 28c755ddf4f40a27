// Bridges kotlin.Lazy (a core.Lazy and a q6.d_2, so it passes where those short names are asked for).
package q6;

public interface Lazy<T> extends core.Lazy<T> {
}
