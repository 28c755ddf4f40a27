/*
 * Callback with two hooks: an int status change and a completion signal.
 */
package install.support;

public interface SessionCallback {
    void onStatusChanged(int i);
    void onComplete();
}
