/*
 * Three subscription states; SubscriptionManager starts in INACTIVE.
 */
package app.security;

public enum SubscriptionState {
   INACTIVE,
   ACTIVE,
   EXPIRED;
}
