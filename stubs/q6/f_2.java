// Bridges kotlin.Pair: X = first, Y = second. toPair() gives the kotlin.Pair itself.
package q6;

import java.io.Serializable;
import java.util.Objects;

public final class f_2 implements Serializable {
    public final Object X;
    public final Object Y;

    public f_2(Object first, Object second) {
        this.X = first;
        this.Y = second;
    }

    public Object component1() {
        return X;
    }

    public Object component2() {
        return Y;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(X, Y);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another f_2 can match, never a kotlin.Pair holding the same two values, unlike the
        // library's single Pair class.
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 pair = (f_2) other;
        return Objects.equals(X, pair.X) && Objects.equals(Y, pair.Y);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(X) * 31 + Objects.hashCode(Y);
    }

    @Override
    public String toString() {
        return "(" + X + ", " + Y + ")";
    }
}
