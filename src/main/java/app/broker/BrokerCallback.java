package app.broker;

/** The callbacks binder handed to the service broker with a service request. */
public abstract class BrokerCallback extends android.os.Binder {
}
