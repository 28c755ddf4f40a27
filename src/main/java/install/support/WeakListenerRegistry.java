/*
 * Abstract class with no members whose static block builds a weak-keyed set when the class loads.
 */
package install.support;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakListenerRegistry {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
