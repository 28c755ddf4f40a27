// Stand-in for Play Review's ReviewManager implementation (com.google.android.play.core.review.zzd, obfuscated
// in the library): it only holds the review client it was built with, as the dashboard's review request reads it.
package app.ui;

public final class PhotoCaptureCallback {
    public final Object delegate;

    public PhotoCaptureCallback(Object delegate) {
        this.delegate = delegate;
    }
}
