/*
 * MediaEvent carrying a single integer progress value. Equality and the hash use only that value,
 * and toString labels it InProgress.
 */
package app.filecopy;

import V.ToStringHelper;

public final class ProgressEvent implements MediaEvent {
    public final int progress;

    public ProgressEvent(int progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ProgressEvent) && this.progress == ((ProgressEvent) obj).progress);
    }

    @Override
    public final int hashCode() {
        // The progress value serves directly as the hash, so equal events always hash alike.
        return this.progress;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendIntAndClose(new StringBuilder("InProgress(progress="), this.progress, ')');
    }
}
