// Bridges dagger.internal.LazyClassKeyMap.of: the view-model key map keyed by class name, looked up by Class.
package adapters;

import com.google.common.collect.ForwardingMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

public final class ShoppingListAdapter extends ForwardingMap<Class<?>, Boolean> {
    private final Map<Class<?>, Boolean> delegate;

    public ShoppingListAdapter(Map<String, Boolean> keysByClassName, int kind) {
        this.delegate = LazyClassKeyMap.of(keysByClassName);
    }

    @Override
    protected Map<Class<?>, Boolean> delegate() {
        return delegate;
    }
}
