/*
 * Collects the two values of AppUpdateOptions, marking each one given in setBits, and builds the
 * options only when both are marked; otherwise it throws, naming each missing value.
 */
package app.update;

/** Builder of {@link AppUpdateOptions}; setBits records which values were set (bit 1, bit 2). */
public final class AppUpdateOptionsBuilder {
    public int appUpdateType;
    public boolean allowAssetPackDeletion;
    public byte setBits;

    public AppUpdateOptionsBuilder setAllowAssetPackDeletion(boolean allow) {
        this.allowAssetPackDeletion = allow;
        // Bit 2 marks the value as given, so passing false still counts as set.
        this.setBits = (byte) (this.setBits | 2);
        return this;
    }

    public AppUpdateOptions build() {
        // 3 means both bits are set (1 for appUpdateType, 2 for allowAssetPackDeletion); for
        // example, setBits 2 throws "Missing required properties: appUpdateType".
        if (this.setBits != 3) {
            StringBuilder missing = new StringBuilder();
            if ((this.setBits & 1) == 0) {
                missing.append(" appUpdateType");
            }
            if ((this.setBits & 2) == 0) {
                missing.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AppUpdateOptions(this.appUpdateType, this.allowAssetPackDeletion);
    }
}
