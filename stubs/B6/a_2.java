// Bridges kotlin.io.FilesKt (k0 = File.extension, the part of the name after its last dot).
package B6;

import java.io.File;

public final class a_2 {
    private a_2() {
    }

    public static String k0(File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }
}
