package app.broker;

/** Hilt module of the key store and crypto bindings (its provider methods are written out in app.di). */
public final class BrokerModule {
}
