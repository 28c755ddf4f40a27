package app.token;

import app.entries.TokenResult;

/** Handles the outcome of an installation/token request: true when it took the result. */
public interface TokenHandler {
    boolean handle(TokenResult result);

    boolean onError(Exception e);
}
