/*
 * Navigation directions to the purchase screen from security settings. getArguments puts source
 * under "source", and getActionId returns the same id the flow collector uses for PurchasePremium.
 * Equality and hashCode depend only on source, and hashCode throws for a null source.
 */
package app.auth3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.text.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ShowPurchaseFromSecSettings implements NavDirections {

  public final String source;

  public ShowPurchaseFromSecSettings(String source) {
    this.source = source;
  }

  @Override
  public Bundle getArguments() {
    // A new Bundle is built on each call, so a caller can change it without affecting this object.
    Bundle result = new Bundle();
    result.putString("source", source);
    return result;
  }

  @Override
  public int getActionId() {
    return 2131362508;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ShowPurchaseFromSecSettings)) return false;
    ShowPurchaseFromSecSettings other = (ShowPurchaseFromSecSettings) obj;
    return Intrinsics.areEqual(source, other.source);
  }

  @Override
  public int hashCode() {
    return source.hashCode();
  }

  @Override
  public String toString() {
    return StringBuilderHelper.finish(new StringBuilder("ShowPurchaseFromSecSettings(source="), source, ')');
  }
}
