package app.crashreporting;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** The app's Crashlytics facade over FirebaseCrashlytics (here the offline stand-in in stubs/). */
public final class Crashlytics {
  private static final Crashlytics INSTANCE = new Crashlytics(FirebaseCrashlytics.getInstance());

  public final FirebaseCrashlytics core;

  public Crashlytics(FirebaseCrashlytics core) {
    this.core = core;
  }

  /** Returns the registered instance; throws if the component is missing. */
  public static Crashlytics getInstance() {
    // A missing instance becomes an exception, so callers never receive null.
    Crashlytics instance = INSTANCE;
    if (instance == null) {
      throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
    return instance;
  }

  /** Queues a log message. */
  public final void log(String msg) {
    core.log(msg);
  }

  /** Queues a non-fatal exception; a null value is only logged and ignored. */
  public final void recordException(Throwable throwable) {
    if (throwable == null) {
      Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
    } else {
      core.recordException(throwable);
    }
  }
}
