// Bridges kotlin.Lazy (a q6.d_2, so it passes where that short name is asked for).
package core;

public interface Lazy<T> extends q6.d_2<T> {
}
