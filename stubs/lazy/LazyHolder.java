// Shim: bridges kotlin.Lazy (the first commit's short name for it; through core.Lazy, the name the view-model
// factory providers take).
package lazy;

public interface LazyHolder<T> extends core.Lazy<T> {
}
