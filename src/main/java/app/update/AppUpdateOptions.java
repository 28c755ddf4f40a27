/*
 * Immutable pair of an update type and an asset-pack-deletion flag, with a builder started through
 * newBuilder. equals compares both fields, hashCode mixes them, and toString prints, for example,
 * AppUpdateOptions{appUpdateType=1, allowAssetPackDeletion=false}.
 */
package app.update;

public final class AppUpdateOptions {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    public AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    public static AppUpdateOptionsBuilder newBuilder(int appUpdateType) {
        AppUpdateOptionsBuilder builder = new AppUpdateOptionsBuilder();
        builder.appUpdateType = appUpdateType;
        // bit 1 marks appUpdateType as set, bit 2 marks allowAssetPackDeletion as set
        byte setBits = (byte) (builder.setBits | 1);
        // newBuilder always starts with deletion disallowed and marks both fields as set, so every
        // builder from here carries both bits.
        builder.allowAssetPackDeletion = false;
        builder.setBits = (byte) (setBits | 2);
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AppUpdateOptions) {
            AppUpdateOptions other = (AppUpdateOptions) o;
            int appUpdateType = other.appUpdateType;
            // Two options are equal only when both type and flag match: type 1 with false equals
            // another type 1 with false but not type 1 with true.
            if (this.appUpdateType == appUpdateType && allowAssetPackDeletion == other.allowAssetPackDeletion) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (appUpdateType ^ 0xf4243) * 1000003 ^ (allowAssetPackDeletion ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=" + appUpdateType + ", allowAssetPackDeletion=" + allowAssetPackDeletion + "}";
    }
}
