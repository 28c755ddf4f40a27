// Shim: bridges kotlin.Lazy (the first commit's short name for it).
package lazyimpl;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
