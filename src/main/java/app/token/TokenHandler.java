package app.token;

import app.entries.TokenResult;

/**
 * Listens for an installation entry reaching a state, or for an error; returns true when it took the event.
 */
public interface TokenHandler {
  boolean handle(TokenResult result);

  boolean onError(Exception e);
}
