/*
 * Immutable UI state that carries only whether submit is enabled, and is compared by that flag.
 */
package app.ui.forms;

import strings.StringUtils;

public final class SubmitInProgressState implements NameEntryUiState {
    /**
     * Boolean value linked to submit button
     */
    public final boolean isSubmitEnabled;
    
    public SubmitInProgressState(boolean isSubmitEnabled) {
        this.isSubmitEnabled = isSubmitEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitInProgressState)) {
            return false;
        }
        return this.isSubmitEnabled == ((SubmitInProgressState) obj).isSubmitEnabled;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so equal states
        // hash alike, matching equals.
        if (this.isSubmitEnabled) {
            return 1231;
        }
        return 1237;
    }

    public String toString() {
        return StringUtils.appendAndClose(new StringBuilder("InProgress(isSubmitEnabled="), this.isSubmitEnabled, ')');
    }
}
