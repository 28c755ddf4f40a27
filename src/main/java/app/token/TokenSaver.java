package app.token;

import app.entries.TokenResult;
import app.tasks.ResultSource;

/**
 * Completes the pending result with the entry's token when the entry has status 4
 * and its token is not about to expire.
 */
public final class TokenSaver implements TokenHandler {

  public final TokenValidator validator;
  public final ResultSource handler;

  public TokenSaver(TokenValidator validator, ResultSource handler) {
    this.validator = validator;
    this.handler = handler;
  }

  @Override
  public boolean handle(TokenResult result) {
    // Entries in any other status are left for other handlers; returning false means this handler
    // did not take the entry.
    if (4 != result.status) {
      return false;
    }
    if (validator.isExpired(result)) {
      return false;
    }
    String token = result.token;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    AuthToken authToken = new AuthToken(result.expiresIn, result.createdAt, token);
    handler.task.complete(authToken);
    return true;
  }

  /**
   * Errors always go to the pending result and always count as handled.
   */
  @Override
  public boolean onError(Exception e) {
    handler.setError(e);
    return true;
  }
}
