/*
 * Binds Android services through one shared tracker and records each non-zzt connection in a
 * concurrent map, where the connection is both key and value. The record is made before binding
 * and dropped again if binding returns false or throws. unbind checks the same map: recorded
 * connections are unbound and then removed in a finally block, and all others are unbound
 * directly. getInstance lazily creates the single instance with double-checked locking on lock.
 */
package app.connection;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzt;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import c3.b_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Tracks the ServiceConnections it binds, each mapped to itself, so unbind can tell tracked
 * connections from others. Connections of type zzt are never recorded.
 */
public final class ConnectionTracker {
    /**
     * volatile is needed so that the unlocked first check in getInstance never sees a partly
     * constructed tracker published by another thread.
     */
    public static volatile ConnectionTracker instance = null;
    public static final Object lock = new Object();
    /**
     * Keys equal their values, so remove(conn, conn) drops only the entry that holds that exact
     * connection.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<>();

    /**
     * Returns the bindService result, or false before any binding when the target package is
     * stopped. An intent without an explicit component skips the stopped check entirely.
     */
    public final boolean bind(Context context, String callerName, Intent serviceIntent, ServiceConnection conn, int bindFlags, Executor executor) {
        ComponentName component = serviceIntent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean stopped;
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                stopped = (b_2.a(context).X.getPackageManager().getApplicationInfo(packageName, 0).flags & 0x200000) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be found is treated as not stopped, so binding goes ahead
                // and bindService decides the outcome.
                stopped = false;
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bound;
        if (!(conn instanceof zzt)) {
            // The record is made before bindService runs, so the entry exists for the whole call.
            // The map compares keys with equals, so a warning is logged only when a different but
            // equal connection is already stored; re-binding the same object stays silent.
            ServiceConnection existing = this.connections.putIfAbsent(conn, conn);
            if (!(existing == null || conn == existing)) {
                String str = "ConnectionTracker";
                Log.w(str, String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{conn, callerName, serviceIntent.getAction()}));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload of bindService exists only from API 29, so older devices,
                // or a null executor, use the plain three-argument form.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(serviceIntent, bindFlags, executor, conn);
                } else {
                    bound = context.bindService(serviceIntent, conn, bindFlags);
                }
            } catch (Throwable e) {
                // On any throw the record is rolled back before rethrowing, so the map never keeps
                // a connection that was not bound.
                this.connections.remove(conn, conn);
                throw e;
            }
            if (!bound) {
                // A false result is also rolled back, which lets a later bind of the same
                // connection be recorded afresh.
                this.connections.remove(conn, conn);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(serviceIntent, bindFlags, executor, conn);
            } else {
                bound = context.bindService(serviceIntent, conn, bindFlags);
            }
        }
        return bound;
    }

    /**
     * The double check takes the lock only while the instance is still missing, so later calls
     * read the volatile field without locking.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    /**
     * For tracked connections, the connection stored in the map is unbound, and the entry is
     * removed whether or not unbinding succeeds.
     */
    public final void unbind(Context context, ServiceConnection conn) {
        // Untracked and zzt connections are unbound directly. Errors from unbinding a connection
        // that is not bound are ignored.
        if (conn instanceof zzt || !this.connections.containsKey(conn)) {
            try {
                context.unbindService(conn);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                return;
            }
        }
        try {
            try {
                context.unbindService(this.connections.get(conn));
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
            }
            return;
        } finally {
            // Removal sits in finally so that even an exception not caught above still clears the
            // record.
            this.connections.remove(conn);
        }

    }
}
