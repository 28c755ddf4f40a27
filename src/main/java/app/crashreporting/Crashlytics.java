package app.crashreporting;

import A.s_2;

import H4.r_2;
import H4.t_2;

import android.util.Log;

import w4.f_2;

public final class Crashlytics {
  public final t_2 core;

  public Crashlytics(t_2 core) {
    this.core = core;
  }

  /** Returns the registered instance; throws if the component is missing. */
  public static Crashlytics getInstance() {
    // The registry lookup may give null. That case becomes an exception, so callers never receive
    // null.
    Crashlytics instance = (Crashlytics) f_2.c().b(Crashlytics.class);
    if (instance == null) {
      throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
    return instance;
  }

  /** Queues a log message together with its time offset. */
  public final void log(String msg) {
    t_2 core = this.core;
    // Stores milliseconds elapsed since core.d rather than wall-clock time. For example, 1500 ms
    // after core.d gives 1500.
    long currentTime = System.currentTimeMillis() - core.d;
    core.o.a.a(new r_2(core, currentTime, msg, 0));
  }

  /** Queues a non-fatal exception; a null value is only logged and ignored. */
  public final void recordException(Throwable throwable) {
    if (throwable == null) {
      Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
    } else {
      t_2 core = this.core;
      core.o.a.a(new s_2(core, 13, throwable));
    }
  }
}
