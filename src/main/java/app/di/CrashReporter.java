package app.di;

import android.os.Process;
import android.widget.Toast;

import com.evdalin.hovka.HovkaApplication;
import com.evdalin.hovka.R;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final HovkaApplication application;

    public CrashReporter(HovkaApplication application) {
        this.application = application;
    }

    /**
     * Records the thread name and throwable, tries to show a short toast, then kills this process. No
     * previously installed handler is called.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        D4.b_2.a().b("Caught on app level. Thread: " + thread.getName());
        D4.b_2.a().c(throwable);
        try {
            Toast.makeText(application, R.string.crashing_message, Toast.LENGTH_SHORT).show();
        } catch (RuntimeException ignored) {
            // No looper on this thread; the toast cannot be shown.
        }
        Process.killProcess(Process.myPid());
    }
}
