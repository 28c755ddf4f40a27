package app.token;

import android.text.TextUtils;

import app.clock.ClockSource;
import app.entries.TokenResult;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * TokenValidator checks whether a stored token is about to expire.
 */
public final class TokenValidator {

  public static TokenValidator instance;

  /**
   * Tokens expiring within 1 hour are treated as expired.
   */
  public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
  public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

  public final ClockSource expiryClock;

  public TokenValidator(ClockSource expiryClock) {
    this.expiryClock = expiryClock;
  }

  /**
   * Returns true if the token is missing, has expired or will expire within the next hour.
   */
  public boolean isExpired(TokenResult result) {
    if (TextUtils.isEmpty(result.token)) {
      return true;
    }
    // createdAt and expiresIn are both in seconds. Example: created at 1000 and expiring in 3600
    // gives 4600, and at now 1200 that is below 1200 + 3600, so the token counts as expired.
    long expirationTime = result.createdAt + result.expiresIn;
    return expirationTime < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + ONE_HOUR_SECONDS;
  }
}
