/*
 * Security event that asks the settings screen to open PIN setup, and type is passed on as the
 * "pinType" argument. Equality and hashCode use type only. hashCode throws NullPointerException
 * when type is null.
 */
package app.auth3;

import app.text.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PinSetupRequired implements SecurityEvent {

  public final String type;

  public PinSetupRequired(String type) {
    this.type = type;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof PinSetupRequired)) return false;
    PinSetupRequired other = (PinSetupRequired) obj;
    return Intrinsics.areEqual(type, other.type);
  }

  @Override
  public int hashCode() {
    return type.hashCode();
  }

  @Override
  public String toString() {
    return StringBuilderHelper.finish(new StringBuilder("PinSetupRequired(type="), type, ')');
  }
}
