// Stand-in for firebase-installations' InstallationTokenResult, written from its callers in app/token/.
package app.token;

/** An auth token with its lifetime (seconds) and creation time (seconds since the epoch). */
public final class AuthToken {
    public final long expiresIn;
    public final long createdAt;
    public final String token;

    public AuthToken(long expiresIn, long createdAt, String token) {
        this.expiresIn = expiresIn;
        this.createdAt = createdAt;
        this.token = token;
    }
}
