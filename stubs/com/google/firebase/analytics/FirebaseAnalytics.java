// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase is not served and cannot start
// offline here): it records each logged event (name and parameters) in memory and in logcat.
// a(name, params) is the short name of logEvent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static volatile FirebaseAnalytics instance;

    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    protected FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Event(name, params == null ? null : new Bundle(params)));
        Log.d(TAG, "Logging event: " + name + (params == null ? "" : " " + params));
    }

    public final void a(String name, Bundle params) {
        logEvent(name, params);
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "User property: " + name + "=" + value);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        Log.d(TAG, "Collection enabled: " + enabled);
    }
}
