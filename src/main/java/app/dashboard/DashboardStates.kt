package app.dashboard

import app.vault.entity.FolderEntity

/** The folder list of the dashboard. */
interface FoldersState

object FoldersLoading : FoldersState

class FoldersLoaded(@JvmField val folders: List<FolderEntity>) : FoldersState {
    override fun equals(other: Any?) = other is FoldersLoaded && other.folders == folders
    override fun hashCode() = folders.hashCode()
    override fun toString() = "FoldersLoaded(folders=$folders)"
}

/** The notifications badge: hidden in a restricted (fake-vault) session, else the count of new auth-log events. */
interface NotificationsState

object NotificationsHidden : NotificationsState

object NotificationsEmpty : NotificationsState

class NotificationsCount(@JvmField val count: Int) : NotificationsState {
    override fun equals(other: Any?) = other is NotificationsCount && other.count == count
    override fun hashCode() = count
    override fun toString() = "NotificationsCount(count=$count)"
}

/** The premium banner: loading, the promo (PremiumPromoState), a limited offer running until endTime, or premium active. */
interface PremiumState

object PremiumLoading : PremiumState

object PremiumActive : PremiumState

class OfferCountdownState(@JvmField val endTime: Long) : PremiumState {
    override fun equals(other: Any?) = other is OfferCountdownState && other.endTime == endTime
    override fun hashCode() = endTime.hashCode()
    override fun toString() = "OfferCountdownState(endTime=$endTime)"
}

/** The one-time video storage migration: its progress (InProgressState) or done. */
interface MigrationState

object MigrationDone : MigrationState
