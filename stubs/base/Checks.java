// Bridges the parent classes of kotlin-stdlib's kotlin.io.FilesKt facade (FilesKt__*Kt), which
// add nothing the copy of FilesKt in app/util/file uses.
package base;

public abstract class Checks {
}
