// Bridges kotlin.jvm.internal.Ref.ObjectRef: X = element.
package E6;

import java.io.Serializable;

public final class p_2 implements Serializable {
    public Object X;

    public String toString() {
        return String.valueOf(X);
    }
}
