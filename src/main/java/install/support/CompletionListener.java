/*
 * Callback with one method that receives a SessionState result.
 */
package install.support;

import app.feature.SessionState;

public interface CompletionListener {
    void notifyResult(SessionState sessionState);
}
