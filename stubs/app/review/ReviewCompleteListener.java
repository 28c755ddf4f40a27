// Bridges Play Review's service callback (internal, obfuscated in the library): ties a request to the
// client that made it and to the callbacks its answer completes.
package app.review;

public final class ReviewCompleteListener {
    public final ReviewClient client;
    public final ReportCallbackType callback;
    public final ReportCallbackType errorCallback;

    public ReviewCompleteListener(ReviewClient client, ReportCallbackType callback, ReportCallbackType errorCallback) {
        this.client = client;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }
}
