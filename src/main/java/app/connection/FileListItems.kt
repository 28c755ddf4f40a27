package app.connection

import app.media.GenericItem
import app.media.ImageItem
import app.media.VideoItem
import app.media5.PendingItem
import app.vault.entity.FolderIcon
import model.GalleryChange
import model.ItemChange
import model.RenameChange
import java.util.UUID

// Builders of the folder/bin list rows (app.media5.SyncChange); each builds the most specific row
// class, so the row is an instance of every name the list code checks.

fun FolderItem(uid: UUID, name: String, created: Long, icon: FolderIcon): PendingItem =
    PendingItem(uid, name, created, icon)

fun FileSyncItem(uid: UUID, name: String, created: Long, thumbnail: String?, size: String, mimeType: String?, deletedAt: Long?): ImageItem =
    RenameChange(uid, name, created, thumbnail, size, mimeType, deletedAt)

fun MediaFileItem(uid: UUID, name: String, created: Long, thumbnail: String?, size: String, mimeType: String?, duration: Int? = null, deletedAt: Long? = null): VideoItem =
    GalleryChange(uid, name, created, thumbnail, size, mimeType, duration, deletedAt)

fun PlainFileItem(uid: UUID, name: String, created: Long, size: String, mimeType: String?, deletedAt: Long?): GenericItem =
    ItemChange(uid, name, created, size, mimeType, deletedAt)
