package app.sync

import java.util.concurrent.atomic.AtomicReference

/** A status reported while syncing; the monitor keeps the most recent one. */
interface SyncStatus

/** Keeps the latest [SyncStatus] collected from a status flow (StateCollector kind 21). */
class SyncMonitor {
    /** Null until the first status arrives. */
    val latestStatus = AtomicReference<SyncStatus?>(null)
}
