package app.media5

import android.graphics.Bitmap
import app.vault.entity.AuthLogType
import java.util.UUID

/**
 * One row of the notifications (auth log) list: a date section, an auth-log entry or an intruder
 * photo. [kind] is the row kind (its ordinal picks the row layout), [time] the event time in epoch
 * ms, [active] whether the entry was acknowledged, [bitmap] the intruder photo (if any) and
 * [change] the entry's details. The same values are readable under the other names the list code
 * uses (uid/id, photo/thumbnail/bitmap, acknowledged/active, timestamp/time).
 */
open class ListItemInput(
    @JvmField val id: UUID,
    @JvmField val text: String,
    @JvmField val kind: Enum<*>,
    @JvmField val type: AuthLogType,
    @JvmField val time: Long,
    @JvmField val active: Boolean,
    @JvmField val bitmap: Bitmap?,
    @JvmField val change: String?,
) {
    @JvmField val uid: UUID = id
    @JvmField val timestamp: Long = time
    @JvmField val acknowledged: Boolean = active
    @JvmField val photo: Bitmap? = bitmap
    @JvmField val thumbnail: Bitmap? = bitmap

    /** Tells a section header from the entry it copies (same id). */
    @JvmField val position: Int = kind.ordinal

    fun copy(
        id: UUID = this.id,
        text: String = this.text,
        kind: Enum<*> = this.kind,
        type: AuthLogType = this.type,
        time: Long = this.time,
        active: Boolean = this.active,
        thumbnail: Bitmap? = this.bitmap,
        change: String? = this.change,
    ): NotificationData = NotificationData(id, text, kind, type, time, active, thumbnail, change)

    override fun equals(other: Any?): Boolean =
        other is ListItemInput && id == other.id && text == other.text && kind == other.kind && type == other.type &&
            time == other.time && active == other.active && bitmap == other.bitmap && change == other.change

    override fun hashCode(): Int = listOf(id, text, kind, type, time, active, bitmap, change).hashCode()

    override fun toString(): String =
        "ListItemInput(id=$id, text=$text, kind=$kind, type=$type, time=$time, active=$active, bitmap=$bitmap, change=$change)"
}

/** A notification row as the notifications screen's dialog gets it. */
open class NotificationData(
    id: UUID,
    text: String,
    kind: Enum<*>,
    type: AuthLogType,
    time: Long,
    active: Boolean,
    bitmap: Bitmap?,
    change: String?,
) : ListItemInput(id, text, kind, type, time, active, bitmap, change)
