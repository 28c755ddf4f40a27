// Stand-in for firebase-installations' StateListener, written from its callers in app/token/.
package app.token;

import app.entries.TokenResult;

/** Handles the outcome of an installation/token request: true when it took the result. */
public interface TokenHandler {
    boolean handle(TokenResult result);

    boolean onError(Exception e);
}
