// Stand-in for firebase-installations' PersistedInstallationEntry (not served here): one stored installation entry,
// its registration status (as an int), installation id (payload), auth token, and the token's lifetime and creation
// time, both in seconds.
package app.entries;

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
