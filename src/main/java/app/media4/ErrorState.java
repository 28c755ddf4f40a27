/*
 * Immutable UI state that carries the text of a failed upload.
 * FilePickerViewModel.reportUploadResult builds it from an UploadError's message.
 */
package app.media4;

public final class ErrorState implements UiState {
    public final String message;

    public ErrorState(String msg) {
        E6.h_2.e(msg, "message");
        this.message = msg;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorState)) {
            return false;
        } else {
            return E6.h_2.a(this.message, ((ErrorState)other).message);
        }
    }

    /**
     * Hashes only the message, the one field that equals compares.
     */
    public int hashCode() {
        return message.hashCode();
    }

    public String toString() {
        return "Error(message=" + this.message + ')';
    }
}
