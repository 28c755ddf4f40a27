// Shim: bridges kotlin.Lazy (the short name the code uses for it; through core.Lazy, the name the view-model
// factory providers take).
package kotlincore;

public interface LazyValue<T> extends core.Lazy<T> {
}
