// Bridges androidx.navigation.NavArgsLazy (final in the library), by delegating to one: a fragment's
// navigation arguments, read from the Bundle the producer gives on first use. (R8 merged this name with
// view bindings; those are app.binding / app.databinding classes.)
package common;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class ArchiveManager<Args extends NavArgs> implements Lazy<Args> {
    private final NavArgsLazy<Args> delegate;

    public ArchiveManager(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.delegate = new NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    @Override
    public Args getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
