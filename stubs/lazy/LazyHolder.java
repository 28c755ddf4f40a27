// Shim: bridges kotlin.Lazy (the first commit's short name for it).
package lazy;

public interface LazyHolder<T> extends kotlin.Lazy<T> {
}
