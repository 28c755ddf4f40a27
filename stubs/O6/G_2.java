// Bridges kotlinx.coroutines.Dispatchers: a = Default, b = IO, c = Main.
package O6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class G_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private G_2() {
    }

    public static MainCoroutineDispatcher c() {
        return Dispatchers.getMain();
    }
}
