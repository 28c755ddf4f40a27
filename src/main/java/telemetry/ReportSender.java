/*
 * Sends crash reports through a transport at the highest priority and keeps a level from 0 to 100
 * that rises while its send queue is full. The constructor reads the capacity, rate and period
 * from config and builds a single-thread executor over a bounded queue. updateLevel moves the
 * level one step for each whole period elapsed. sendReport wraps the event in an envelope and
 * passes along a result callback carrying a flag for reports sent within two seconds of
 * construction.
 */
package telemetry;

import B.Q_2;

import G2.s_2;

import P4.c_2;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.measurement.Q1_2;

import H4.b_2;
import o3.h_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {
    public final s_2 transport;
    public final Q1_2 reportCallback;
    public final long startTimeMs;

    public final double maxCapacity;
    public final double replenishRate;
    public final long replenishPeriodMs;
    public final int queueCapacity;
    public final ArrayBlockingQueue<Runnable> sendQueue;
    public final ThreadPoolExecutor sendExecutor;
    public int currentLevel;
    public long lastUpdateMs;

    public ReportSender(s_2 transport, c_2 config, Q1_2 reportCallback) {
        double d = config.d;
        long j = config.f;

        maxCapacity = d;
        replenishRate = config.e;
        // Multiplying by 1000 gives a period in milliseconds, so a config value of 60 becomes
        // 60000. config.f must be above zero, or updateLevel throws ArithmeticException when it
        // divides by this period.
        replenishPeriodMs = j * 1000;
        this.transport = transport;
        this.reportCallback = reportCallback;
        this.startTimeMs = SystemClock.elapsedRealtime();

        // The cast truncates, so 10.9 gives 10. ArrayBlockingQueue throws IllegalArgumentException
        // for a capacity below 1.
        queueCapacity = (int) maxCapacity;
        sendQueue = new ArrayBlockingQueue<>(queueCapacity);
        // With one core thread and one maximum thread, tasks beyond the running one wait in
        // sendQueue. Once the queue holds queueCapacity tasks, further submissions are rejected
        // with RejectedExecutionException.
        sendExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, sendQueue);
        currentLevel = 0;
        lastUpdateMs = 0;
    }

    public final int updateLevel() {
        // The first call starts the clock, so nothing has elapsed yet and the level keeps its
        // current value.
        if (lastUpdateMs == 0L) {
            lastUpdateMs = System.currentTimeMillis();
        }

        // Whole periods elapsed since the level last changed; the level rises while the queue is full, else falls.
        int deltaLevel = (int) ((System.currentTimeMillis() - lastUpdateMs) / replenishPeriodMs);
        // For example, with a period of 60000 ms and 150000 ms elapsed, deltaLevel is 2. A full
        // queue then lifts a level of 99 only to 100, the cap, and a queue that is not full lowers
        // 1 to 0.
        int newLevel = sendQueue.size() == queueCapacity ? Math.min(100, currentLevel + deltaLevel) : Math.max(0, currentLevel - deltaLevel);

        // The time is reset only when the level changes, so partial periods keep adding up while
        // the level is flat.
        if (currentLevel != newLevel) {
            currentLevel = newLevel;
            lastUpdateMs = System.currentTimeMillis();
        }

        return newLevel;
    }

    public final void sendReport(b_2 reportEvent, h_2 callbackType) {
        String str = "Sending report through Google DataTransport: " + reportEvent.b;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }

        // This flag is true only when the report is sent within 2000 ms of this sender's creation,
        // as measured on the elapsedRealtime clock.
        boolean isCrash = SystemClock.elapsedRealtime() - startTimeMs < 2000;
        D2.c_2 priority = D2.c_2.HIGHEST;
        D2.a_2 envelope = new D2.a_2(reportEvent.a, priority);
        // The result callback gets this sender, callbackType, the flag and the event, and
        // transport.a receives it together with the envelope.
        Q_2 resultCallback = new Q_2(this, callbackType, isCrash, reportEvent);

        transport.a(envelope, resultCallback);
    }
}
