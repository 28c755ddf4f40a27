package lambdas;

import app.broker.BrokerModule;
import app.di.SingletonCImpl;

import com.evdalin.hovka.HovkaApplication;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import database.DatabaseModule;

import modules.NetworkMonitor;

import prefs.PreferencesModule;

/**
 * The application's ComponentSupplier (kind 28): builds the singleton component the first time the application's
 * component manager is asked for it, as Hilt's generated DaggerHovkaApplication_HiltComponents_SingletonC builder does:
 * the application-context module from the application, the other modules with their defaults.
 */
public final class IndexedLambda implements ComponentSupplier {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        HovkaApplication application = (HovkaApplication) target;
        return new SingletonCImpl(new BrokerModule(), new NetworkMonitor(application), new DatabaseModule(),
                new PreferencesModule(), new BrokerModule());
    }
}
