package com.evdalin.hovka.host

import android.os.Process
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.robolectric.internal.ClassTracker
import org.robolectric.internal.ShadowProvider
import org.robolectric.shadows.ShadowProcess

/**
 * Robolectric hands an exception on the main looper to the app's crash handler (app.di.CrashReporter), which
 * records it and kills the process, and the test would go on green. Robolectric resets its shadow providers
 * after each test: this one (META-INF/services) fails the test when the handler killed the process.
 */
class CrashCheck : ShadowProvider {
    override fun reset(tracker: ClassTracker) {
        if (ShadowProcess.wasKilled(Process.myPid())) {
            ShadowProcess.clearKilledProcesses()
            throw AssertionError("the crash handler fired", FirebaseCrashlytics.getInstance().recordedExceptions.lastOrNull())
        }
    }

    override fun getProvidedPackageNames(): Array<String> = emptyArray()

    override fun getShadows(): Collection<Map.Entry<String, String>> = emptyList()
}
