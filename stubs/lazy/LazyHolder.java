// Shim: bridges kotlin.Lazy (the short name the code uses for it; through core.Lazy, the name the view-model
// factory providers take).
package lazy;

public interface LazyHolder<T> extends core.Lazy<T> {
}
