/*
 * Stateless singleton event. Every PurchasePremium equals every other and shares one fixed hash
 * code, so INSTANCE is all that is needed.
 */
package app.auth3;

public final class PurchasePremium implements SecurityEvent {
  public static final PurchasePremium INSTANCE = new PurchasePremium();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return obj instanceof PurchasePremium;
  }

  @Override
  public final int hashCode() {
    return 24195139;
  }

  @Override
  public final String toString() {
    return "PurchasePremium";
  }
}
