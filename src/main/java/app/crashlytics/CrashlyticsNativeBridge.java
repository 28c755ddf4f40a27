/*
 * Forwards session queries to a delegate bridge held in an AtomicReference, and queues session
 * opens until a deferred value becomes available. While the reference is empty, findSession
 * returns the shared NO_OP store and the two boolean checks return false. The constructor hands a
 * handler to the deferred value at once, and deferOpenSession hands it an OpenSessionTask, so both
 * go through the same whenAvailable call.
 */
package app.crashlytics;

import app.handlers.IndexedHandler;

import app.deferred.DeferredValue;

import app.session.OpenSessionTask;

import app.metadata.SessionMetadata;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import app.text.Strings;

public final class CrashlyticsNativeBridge {
    public static final ReactionStore NO_OP = new ReactionStore();
    public final DeferredValue deferrer;
    public final AtomicReference delegateRef = new AtomicReference(null);

    public CrashlyticsNativeBridge(DeferredValue deferredValue) {
        this.deferrer = deferredValue;
        deferredValue.whenAvailable(new IndexedHandler(4, this));
    }

    public final ReactionStore findSession(String str) {
        CrashlyticsNativeBridge delegate = (CrashlyticsNativeBridge) this.delegateRef.get();
        if (delegate == null) {
            return NO_OP;
        }
        return delegate.findSession(str);
    }

    public final boolean isDelegateReady() {
        CrashlyticsNativeBridge delegate = (CrashlyticsNativeBridge) this.delegateRef.get();
        return delegate != null && delegate.isDelegateReady();
    }

    public final boolean hasSession(String str) {
        CrashlyticsNativeBridge delegate = (CrashlyticsNativeBridge) this.delegateRef.get();
        return delegate != null && delegate.hasSession(str);
    }

    /**
     * Logs only when verbose logging is enabled for the FirebaseCrashlytics tag. The task carries
     * the id, timestamp and metadata until the deferred value runs it, so nothing is opened during
     * this call.
     */
    public final void deferOpenSession(String str, long timestamp, SessionMetadata sessionMetadata) {
        String message = Strings.concat("Deferring native open session: ", str);
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 2);
        if (isLoggable) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        OpenSessionTask openSessionTask = new OpenSessionTask(str, timestamp, sessionMetadata);
        this.deferrer.whenAvailable(openSessionTask);
    }
}
