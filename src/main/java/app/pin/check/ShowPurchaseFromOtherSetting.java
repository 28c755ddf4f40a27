/*
 * Navigation directions for the purchase destination, carrying one string argument under the key
 * source; OtherSettingsClickListener and OtherSettingsStateCollector create it with sources
 * starting "OtherSettings:".
 */
package app.pin.check;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPurchaseFromOtherSetting implements NavDirections {
  public final String source;

  public ShowPurchaseFromOtherSetting(String source) {
    this.source = source;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("source", this.source);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return 2131362507;
  }

  /**
   * Equality and hashing depend only on source, so two directions with the same source string
   * compare equal.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ShowPurchaseFromOtherSetting)) {
      return false;
    }
    ShowPurchaseFromOtherSetting showPurchaseFromOtherSetting = (ShowPurchaseFromOtherSetting) other;
    if (!Intrinsics.areEqual(this.source, showPurchaseFromOtherSetting.source)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Unlike equals, which goes through Intrinsics.areEqual, this calls source.hashCode()
    // directly, so a null source throws NullPointerException here.
    return this.source.hashCode();
  }

  public final String toString() {
    return StringBuilderHelper.appendValue(new StringBuilder("ShowPurchaseFromOtherSetting(source="), this.source, ')');
  }
}
