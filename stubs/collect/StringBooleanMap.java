// Bridges com.google.common.collect.ImmutableMap<String, Boolean> (what ImmutableMap.Builder builds).
package collect;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class StringBooleanMap extends ForwardingMap<String, Boolean> {
    private final ImmutableMap<String, Boolean> delegate;

    public StringBooleanMap(ImmutableMap<String, Boolean> delegate) {
        this.delegate = delegate;
    }

    @Override
    protected Map<String, Boolean> delegate() {
        return delegate;
    }
}
