/*
 * Immutable migration state carrying a progress value. equals and hashCode depend only on
 * progress, so two instances with the same value compare equal, and toString prints, for example,
 * InProgress(progress=40).
 */
package app.dashboard;

public final class InProgressState implements MigrationState {
    
    public final int progress;
    
    @Override
    public int hashCode() {
        // The hash is the progress itself, so progress 40 hashes to 40.
        return this.progress;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("InProgress(progress=");
        sb.append(this.progress);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InProgressState)) {
            return false;
        }
        final InProgressState other = (InProgressState)o;
        return this.progress == other.progress;
    }
    
    public InProgressState(final int progress) {
        super();
        this.progress = progress;
    }
}
