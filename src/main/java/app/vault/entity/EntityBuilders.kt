package app.vault.entity

import java.util.UUID

// Kotlin callers build and copy the Java entities with named arguments, which Java constructors and
// the static copy methods cannot take. These functions take the names the callers use and pass the
// values on in the entities' own field order. The trailing vararg is never passed: it only makes a
// positional call with the entity's own arity resolve to the Java constructor, not to these.

fun AuthLogEntity(
    uid: UUID,
    type: AuthLogType,
    timestamp: Long,
    photoPath: String?,
    journalPackage: String?,
    biometricAuth: Boolean,
    vararg unused: Unit,
): AuthLogEntity = AuthLogEntity(uid, type, timestamp, photoPath, journalPackage, biometricAuth)

fun AuthLogEntity.copy(
    intruderPhoto: String? = this.intruderPhoto,
    reason: String? = this.reason,
    readyForSync: Boolean = this.acknowledged,
): AuthLogEntity = AuthLogEntity(uid, type, timestamp, intruderPhoto, reason, readyForSync)

fun FolderEntity(
    uid: UUID,
    name: String,
    parentId: UUID?,
    createdAt: Long,
    icon: FolderIcon,
    isFake: Boolean,
    vararg unused: Unit,
): FolderEntity = FolderEntity(uid, name, parentId, createdAt, icon, isFake)

fun NoteEntity(
    uid: UUID,
    title: String,
    content: String,
    parentUid: UUID?,
    lastModifiedUtc: Long,
    deleted: Boolean,
    deletedLocallyUtc: Long?,
    vararg unused: Unit,
): NoteEntity = NoteEntity(uid, title, content, parentUid, lastModifiedUtc, deleted, deletedLocallyUtc)

fun NoteEntity.copy(title: String = this.title, content: String = this.content): NoteEntity =
    NoteEntity.copy(this, title, content)

fun FileEntity(
    id: UUID,
    path: String,
    name: String,
    thumbnailPath: String?,
    type: FileType,
    iv: String,
    authTag: String,
    fileSize: Long,
    sessionId: UUID,
    addedAt: Long,
    durationMs: Int? = null,
    orientation: Int = 0,
    vararg unused: Unit,
): FileEntity = FileEntity(id, name, path, thumbnailPath, type, iv, authTag, fileSize, sessionId, addedAt, durationMs, orientation, false, null)

fun FileEntity.copy(
    displayName: String = this.displayName,
    storageName: String = this.storageName,
    previewName: String? = this.previewName,
    mediaDuration: Int? = this.mediaDuration,
    mediaOrientation: Int = this.mediaOrientation,
): FileEntity = FileEntity.copy(this, displayName, storageName, previewName, mediaDuration, mediaOrientation, 0)
