// androidx.navigation.NavArgsLazy under another of its short names: common.ArchiveManager holds the code.
package support;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ArchiveManager<Args extends NavArgs> extends common.ArchiveManager<Args> {

    public ArchiveManager(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        super(navArgsClass, argumentProducer);
    }
}
