// Bridges androidx.navigation.NavInflater: b(graphResId) = inflate.
package N1;

import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

public class G_2 {
    public final NavInflater inflater;

    public G_2(NavInflater inflater) {
        this.inflater = inflater;
    }

    public final NavGraph b(int graphResId) {
        return inflater.inflate(graphResId);
    }
}
