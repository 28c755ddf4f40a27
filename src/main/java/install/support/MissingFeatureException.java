/*
 * UnsupportedOperationException naming a missing SplitModule. The message is "Missing " plus
 * String.valueOf of the module, so a null module reads "Missing null".
 */
package install.support;

import app.feature.SplitModule;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final SplitModule feature;

    public MissingFeatureException(SplitModule splitModule) {
        this.feature = splitModule;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
