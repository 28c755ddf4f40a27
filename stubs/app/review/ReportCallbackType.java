// Bridges Play Review's task completion source (a com.google.android.gms.tasks.TaskCompletionSource
// wrapper, obfuscated in the library): task is the request's task.
package app.review;

public final class ReportCallbackType {
    public final ReportTask task = new ReportTask();
}
