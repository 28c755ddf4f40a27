package app.token;

import app.entries.TokenResult;
import app.tasks.ResultSource;

/**
 * Completes the pending result with the entry's payload once the entry has status 3, 4 or 5.
 */
public final class TokenFailureHandler implements TokenHandler {

  public final ResultSource handler;

  public TokenFailureHandler(ResultSource handler) {
    this.handler = handler;
  }

  /**
   * Statuses 3, 4 and 5 all complete the result with the raw payload. Any other status is left
   * unhandled.
   */
  @Override
  public boolean handle(TokenResult result) {
    switch (result.status) {
      case 3:
      case 4:
      case 5:
        handler.setResult(result.payload);
        return true;
    }
    return false;
  }

  /**
   * Errors are never taken by this handler.
   */
  @Override
  public boolean onError(Exception e) {
    return false;
  }
}
