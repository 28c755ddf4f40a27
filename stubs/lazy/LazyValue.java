// Shim: bridges kotlin.Lazy (the first commit's short name for it).
package lazy;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
