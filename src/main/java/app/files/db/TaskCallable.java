/*
 * Runs one of several unrelated background tasks chosen by an integer kind that is fixed at
 * construction. Kinds 0 to 3 run a DAO's pooled statement with no bound arguments inside a
 * transaction. Kind 4 sets up a billing connection and reports the outcome, kind 5 runs a
 * Runnable, kind 6 wraps app info, and any other kind checks service readiness and then throws.
 * The single call() method nests one test per kind, and payload carries the object that branch
 * casts it to, so kind and payload must be paired correctly. The billing branch reads the client's
 * state and service under the client's lock, and does its probing and logging outside it.
 */
package app.files.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import analytics.AppInfoSource;
import analytics.MeasurementBinder;
import analytics.MeasurementService;
import analytics.RemoteCallback;
import analytics.ServiceComponent;

import billing.BillingClientCore;
import billing.BillingLogHelper;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.BillingServiceConnection;
import billing.ConnectionListener;
import billing.EventLogger;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.v2_2;
import com.google.android.gms.internal.play_billing.X1_2;
import com.google.android.gms.internal.play_billing.Y1_2;
import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.gms.internal.play_billing.o2_2;

import dbcore.WorkRequestBuilder;

import java.util.concurrent.Callable;

import kotlin.Unit;

import shared.DefaultEventLogger;


public final class TaskCallable implements Callable {
    public final int kind;
    /**
     * payload is not final because the no-argument constructor leaves it null, so it has to be
     * assigned before kind 6 runs.
     */
    public Object payload;

    /**
     * payload must match the type the chosen kind casts it to; for example, kind 3 needs a NoteDao
     * and kind 5 needs a Runnable.
     */
    public TaskCallable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind at 6 and leaves payload unset.
     */
    public TaskCallable() {
        this.kind = 6;
    }

    /**
     * Fixes kind at 7 and keeps only the binder as payload.
     */
    public TaskCallable(MeasurementBinder payload, RemoteCallback callback, String label) {
        this.kind = 7;
        this.payload = payload;
    }

    @Override
    public Object call() {
        // Each nested test removes one kind, so the innermost block handles any value other than 0
        // to 6, including negative values.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    // This branch checks the worker thread and initializes the
                                    // client component, then always throws IllegalStateException,
                                    // so call() never returns a value for these kinds.
                                    MeasurementBinder client = (MeasurementBinder) payload;
                                    MeasurementService helper = client.service;
                                    helper.ensureOnWorkerThread();
                                    ServiceComponent token = helper.clientComponent;
                                    MeasurementService.checkInitialized(token);
                                    token.ensureInitialized();
                                    throw new IllegalStateException("Unexpected call on client side");
                                }
                                return new v2_2(((AppInfoSource) payload).appInfo);
                            }
                            ((Runnable) payload).run();
                            // Kind 5 runs the Runnable on the calling thread and gives null as the
                            // callable's result.
                            return null;
                        }
                        // Kind 4 reads the client state under its lock and probes the service for
                        // the highest supported subscription and in-app API levels. It records
                        // those levels on the client, moves the client to state 2 or 0, logs the
                        // outcome and passes setupOk or setupFailed to deliverSetupResult.
                        BillingServiceConnection connection = (BillingServiceConnection) payload;
                        int callerState;
                        synchronized (connection.client.lock) {
                            // A state of 3 at entry ends setup at once with null, before any
                            // result is delivered. callerState keeps the entry state for the later
                            // choice of logging path.
                            if (connection.client.state == 3) {
                                return null;
                            }
                            callerState = connection.client.state;
                        }
                        Bundle extraParams;
                        if (!TextUtils.isEmpty(null)) {
                            extraParams = new Bundle();
                            extraParams.putString("accountName", null);
                            BillingClientCore core = connection.client;
                            o0_2.b(extraParams, core.clientVersion, core.clientOptions);
                        } else {
                            extraParams = null;
                        }
                        int failureReason;
                        int higherApiSupport;
                        int loggingMode;
                        String errorDetail;
                        try {
                            d_2 service;
                            // The service reference is read under the lock, but the probe calls
                            // below run after the lock is released.
                            synchronized (connection.client.lock) {
                                service = connection.client.service;
                            }
                            // With no service, the client goes to state 0, a failure with reason
                            // 119 is logged against serviceMissing, and that outcome is delivered.
                            // Returning here skips the shared logging and delivery at the end.
                            if (service == null) {
                                connection.client.setConnectionState(0);
                                BillingOutcome missing = BillingResults.serviceMissing;
                                connection.client.logFailure(119, 6, missing);
                                connection.deliverSetupResult(missing);
                                return null;
                            }
                            String packageName = connection.client.context.getPackageName();
                            BillingClientCore connectionState = connection.client;
                            higherApiSupport = 3;
                            // latestApiSupportedForSubs stays 0 unless some level answers 0, so 0
                            // means no level from 23 down to 3 was accepted.
                            int latestApiSupportedForSubs = 0;
                            // Probe subscription support from the newest API level down.
                            for (int api = 23; api >= 3; api--) {
                                // Each probe writes the level, the package name and "subs" into a
                                // request parcel, sends it through J and reads the int reply
                                // before recycling the response. A reply of 0 accepts the level
                                // and ends the loop. For example, non-zero replies for 23 down to
                                // 18 followed by 0 at 17 leave latestApiSupportedForSubs at 17.
                                if (extraParams == null) {
                                    Parcel request = ((b_2) service).I();
                                    request.writeInt(api);
                                    request.writeString(packageName);
                                    request.writeString("subs");
                                    Parcel response = ((b_2) service).J(request, 1);
                                    higherApiSupport = response.readInt();
                                    response.recycle();
                                } else {
                                    Bundle override = extraParams;
                                    higherApiSupport = ((b_2) service).K(api, packageName, "subs", override);
                                }
                                if (higherApiSupport == 0) {
                                    o0_2.e("BillingClient", "highestLevelSupportedForSubs: " + api);

                                    latestApiSupportedForSubs = api;
                                    break;
                                }
                            }
                            // For the example above, a level of 17 gives subscriptionsSupported
                            // true and failureReason 1, while a level of 0 gives false and 9.
                            connectionState.subscriptionsSupported = latestApiSupportedForSubs >= 3;
                            if (latestApiSupportedForSubs < 3) {
                                o0_2.e("BillingClient",
                                        "In-app billing API does not support subscription on this device.");
                                failureReason = 9;
                            } else {
                                failureReason = 1;
                            }
                            // Probe in-app support the same way; the first supported level is stored.
                            for (int api = 23; api >= 3; api--) {
                                if (extraParams == null) {
                                    Parcel request = ((b_2) service).I();
                                    request.writeInt(api);
                                    request.writeString(packageName);
                                    request.writeString("inapp");
                                    Parcel response = ((b_2) service).J(request, 1);
                                    higherApiSupport = response.readInt();
                                    response.recycle();
                                } else {
                                    Bundle override = extraParams;
                                    higherApiSupport = ((b_2) service).K(api, packageName, "inapp", override);
                                }
                                if (higherApiSupport == 0) {
                                    // Only a 0 reply writes inAppApiLevel. If every level from 23
                                    // down to 3 is refused, the field keeps whatever value it held
                                    // before this call.
                                    connection.client.inAppApiLevel = api;
                                    o0_2.e("BillingClient", "mHighestLevelSupportedForInApp: " + api);
                                    break;
                                }
                            }
                            connectionState = connection.client;
                            // Each supportsApi flag is a threshold on the stored in-app level. For
                            // example, a level of 17 makes the flags for 17, 16, 15, 14, 9 and 6
                            // true and leaves those for 19, 20 and 21 false.
                            int preferredInAppApi = connectionState.inAppApiLevel;
                            connectionState.supportsApi21 = preferredInAppApi >= 21;
                            connectionState.supportsApi20 = preferredInAppApi >= 20;
                            connectionState.supportsApi19 = preferredInAppApi >= 19;
                            connectionState.supportsApi17 = preferredInAppApi >= 17;
                            connectionState.supportsApi16 = preferredInAppApi >= 16;
                            connectionState.supportsApi15 = preferredInAppApi >= 15;
                            connectionState.supportsApi14 = preferredInAppApi >= 14;
                            connectionState.supportsApi9 = preferredInAppApi >= 9;
                            connectionState.supportsApi6 = preferredInAppApi >= 6;
                            // A level below 3 replaces the failure reason with 36, overriding the
                            // 1 or 9 set by the subscription probe.
                            if (preferredInAppApi < 3) {
                                o0_2.f("BillingClient",
                                        "In-app billing API version 3 is not supported on this device.");
                                failureReason = 36;
                            }
                            // higherApiSupport now holds the last in-app reply, so it is 0 only
                            // when some in-app level was accepted. The subscription result alone
                            // never decides whether the connection succeeds.
                            if (higherApiSupport != 0) {
                                // loggingMode is 0 when the client was in state 1 at entry and 1
                                // otherwise; it selects one of the two logging paths at the end.
                                loggingMode = callerState == 1 ? 0 : 1;
                                connection.client.setConnectionState(0);
                            } else {
                                ConnectionListener listener;
                                synchronized (connection.client.lock) {
                                    // The client may have been closed while probing.
                                    if (connection.client.state == 3) {
                                        return null;
                                    }
                                    loggingMode = callerState == 1 ? 0 : 1;
                                    // Only when the state is still not 3 does the client move to
                                    // state 2 and the listener get read; the early return above
                                    // delivers no result at all.
                                    connection.client.setConnectionState(2);
                                    listener = connection.client.stateListener;
                                }
                                // The listener is called outside the lock and receives
                                // supportsApi21, which was set from the in-app level above.
                                if (listener != null) {
                                    listener.onConnected(connection.client.supportsApi21);
                                }
                            }
                            errorDetail = null;
                        } catch (Exception e) {
                            // Any exception during probing maps to a failure reason by type.
                            // DeadObjectException is a subclass of RemoteException, so it must be
                            // tested first to get 101 rather than 100; SecurityException gives 102
                            // and anything else gives 42.
                            loggingMode = callerState == 1 ? 0 : 1;
                            o0_2.g("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                            if (e instanceof DeadObjectException) {
                                failureReason = 101;
                            } else if (e instanceof RemoteException) {
                                failureReason = 100;
                            } else if (e instanceof SecurityException) {
                                failureReason = 102;
                            } else {
                                failureReason = 42;
                            }
                            // Only reason 42 carries a text description of the exception. Setting
                            // higherApiSupport to 6 sends control into the failure branch below.
                            errorDetail = failureReason == 42 ? BillingLogHelper.describe(e) : null;
                            connection.client.setConnectionState(0);
                            higherApiSupport = 6;
                        }
                        // On success, mode 0 has the client log newEvent(6) itself, while mode 1
                        // builds an event with code 0, wraps it in an envelope and passes it to
                        // the event logger. Every Throwable from logging is caught, so logging
                        // errors cannot stop deliverSetupResult.
                        if (higherApiSupport == 0) {
                            if (1 != loggingMode) {
                                try {
                                    connection.client.logEvent(BillingLogHelper.newEvent(6));
                                } catch (Throwable e) {
                                    o0_2.g("BillingClient", "Unable to log.", e);
                                }
                            } else {
                                try {
                                    EventLogger stats = connection.client.eventLogger;
                                    h1_2 builder = o2_2.q();
                                    h1_2 eventBuilder = Y1_2.t();
                                    eventBuilder.f();
                                    Y1_2.r((Y1_2) eventBuilder.Y, 0);
                                    builder.f();
                                    o2_2.p((o2_2) builder.Y, (Y1_2) eventBuilder.c());
                                    o2_2 envelope = (o2_2) builder.c();
                                    ((DefaultEventLogger) stats).log(envelope);
                                } catch (Throwable e) {
                                    o0_2.g("BillingClient", "Unable to log.", e);
                                }
                            }
                            connection.deliverSetupResult(BillingResults.setupOk);
                        } else {
                            // The failure path mirrors the success path. Mode 0 logs through
                            // logFailureWithDetail. Mode 1 builds an event with setupFailed's
                            // response code and debug message, the failure reason and, when
                            // present, errorDetail, before setupFailed is delivered.
                            BillingOutcome result = BillingResults.setupFailed;
                            if (1 != loggingMode) {
                                try {
                                    connection.client.logFailureWithDetail(failureReason, 6, result, errorDetail);
                                } catch (Throwable e) {
                                    o0_2.g("BillingClient", "Unable to log.", e);
                                }
                            } else {
                                try {
                                    X1_2 statsBuilder = Y1_2.t();
                                    int errorCode = result.responseCode;
                                    statsBuilder.f();
                                    Y1_2.r((Y1_2) statsBuilder.Y, errorCode);
                                    String errorDebug = result.debugMessage;
                                    statsBuilder.f();
                                    Y1_2.q((Y1_2) statsBuilder.Y, errorDebug);
                                    statsBuilder.g(failureReason);
                                    if (errorDetail != null) {
                                        statsBuilder.f();
                                        Y1_2.p((Y1_2) statsBuilder.Y, errorDetail);
                                    }
                                    EventLogger stats = connection.client.eventLogger;
                                    h1_2 machine = o2_2.q();
                                    Y1_2 event = (Y1_2) statsBuilder.c();
                                    machine.f();
                                    o2_2.p((o2_2) machine.Y, event);
                                    o2_2 envelope = (o2_2) machine.c();
                                    ((DefaultEventLogger) stats).log(envelope);
                                } catch (Throwable e) {
                                    o0_2.g("BillingClient", "Unable to log.", e);
                                }
                            }
                            connection.deliverSetupResult(BillingResults.setupFailed);
                        }
                        return null;
                    }
                    // Kind 3 runs the NoteDao's pooled delete statement with no bound arguments.
                    // Releasing it in the outer finally returns it to the pool even when the
                    // transaction fails.
                    NoteDao noteDao = (NoteDao) payload;
                    WorkRequestBuilder pool = noteDao.deleteStatementPool;
                    RoomDatabase database = noteDao.database;
                    SupportSQLiteStatement deleteStatement = pool.acquire();
                    try {
                        database.beginTransaction();
                        try {
                            deleteStatement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        pool.release(deleteStatement);
                    }
                    return Unit.INSTANCE;
                }
                // Kind 2 follows the same pattern with the EmojiCodec's delete pool, committing
                // only if executeUpdateDelete returns normally.
                EmojiCodec folderDao = (EmojiCodec) payload;
                WorkRequestBuilder pool = folderDao.deleteStatementPool;
                RoomDatabase database = folderDao.database;
                SupportSQLiteStatement deleteStatement = pool.acquire();
                try {
                    database.beginTransaction();
                    try {
                        deleteStatement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(deleteStatement);
                }
                return Unit.INSTANCE;
            }
            // Kind 1 follows the same pattern with the FileDao's delete pool.
            FileDao fileDao = (FileDao) payload;
            WorkRequestBuilder pool = fileDao.deleteStatementPool;
            RoomDatabase database = fileDao.database;
            SupportSQLiteStatement deleteStatement = pool.acquire();
            try {
                database.beginTransaction();
                try {
                    deleteStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                pool.release(deleteStatement);
            }
            return Unit.INSTANCE;
        }
        // Kind 0 uses the DatabaseHolder's primary pool, the same pool deleteAll passes to
        // DaoStatements.pooled with a null argument; nothing is bound here either.
        DatabaseHolder holder = (DatabaseHolder) payload;
        WorkRequestBuilder pool = holder.primaryStatementPool;
        RoomDatabase database = holder.database;
        SupportSQLiteStatement deleteStatement = pool.acquire();
        try {
            database.beginTransaction();
            try {
                deleteStatement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            pool.release(deleteStatement);
        }
        return Unit.INSTANCE;
    }
}
