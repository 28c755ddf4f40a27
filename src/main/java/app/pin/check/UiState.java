/*
 * Immutable pair of flags for the settings screen: premiumBannerVisible drives the promo text and
 * binAutoCleanerEnabled drives the switch and the BinAutoCleanerWorker scheduling in
 * OtherSettingsStateCollector.
 */
package app.pin.check;

import app.util.StringUtils;

public final class UiState {
  public final boolean binAutoCleanerEnabled;
  public final boolean premiumBannerVisible;

  public UiState(boolean premiumBannerVisible, boolean binAutoCleanerEnabled) {
    this.premiumBannerVisible = premiumBannerVisible;
    this.binAutoCleanerEnabled = binAutoCleanerEnabled;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UiState)) {
      return false;
    }
    UiState uiState = (UiState) other;
    if (this.premiumBannerVisible != uiState.premiumBannerVisible) {
      return false;
    }
    if (this.binAutoCleanerEnabled != uiState.binAutoCleanerEnabled) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false; for example (true,
    // false) gives 1231 * 31 + 1237 = 39398.
    return (this.premiumBannerVisible ? 1231 : 1237) * 31 + (this.binAutoCleanerEnabled ? 1231 : 1237);
  }

  public final String toString() {
    return StringUtils.appendValue(new StringBuilder("UiState(premiumBannerVisible=").append(this.premiumBannerVisible).append(", binAutoCleanerEnabled="), this.binAutoCleanerEnabled, ')');
  }
}
