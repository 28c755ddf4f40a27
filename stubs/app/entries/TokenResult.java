// Stand-in for firebase-installations' PersistedInstallationEntry, written from its callers in app/token/.
package app.entries;

/** A stored installation entry: its registration status, id (payload), auth token and token times. */
public final class TokenResult {
    public final int status;
    public final String payload;
    public final String token;
    public final long expiresIn;
    public final long createdAt;

    public TokenResult(int status, String payload, String token, long expiresIn, long createdAt) {
        this.status = status;
        this.payload = payload;
        this.token = token;
        this.expiresIn = expiresIn;
        this.createdAt = createdAt;
    }
}
