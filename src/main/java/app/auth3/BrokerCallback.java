package app.auth3;

/**
 * Hilt entry point checked by the security screens' fragment base when it is injected; nothing is
 * injected through it. The activity component implements it.
 */
public interface BrokerCallback {
}
