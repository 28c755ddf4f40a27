// Bridges com.google.common.collect.ImmutableMap.Builder (builderWithExpectedSize), as Hilt's generated
// code builds the view-model key map with it.
package maps;

import collect.StringBooleanMap;
import com.google.common.collect.ImmutableMap;

public final class MapBuilder {
    private final ImmutableMap.Builder<String, Boolean> builder;

    public MapBuilder(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public MapBuilder put(String key, Boolean value) {
        builder.put(key, value);
        return this;
    }

    public StringBooleanMap build() {
        return new StringBooleanMap(builder.buildOrThrow());
    }
}
