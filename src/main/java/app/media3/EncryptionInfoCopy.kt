package app.media3

import app.filecopy.EncryptionInfo

/** [EncryptionInfo] with the given fields replaced. */
internal fun EncryptionInfo.copy(
    noteEncryptionKey: String? = this.noteEncryptionKey,
    noteEncryptionIvParamSpec: String? = this.noteEncryptionIvParamSpec,
    videoEncryptionKey: String? = this.videoEncryptionKey,
): EncryptionInfo = EncryptionInfo.copy(this, noteEncryptionKey, noteEncryptionIvParamSpec, videoEncryptionKey, 0)

/** [app.vault.entity.NoteEntity] with another title and content. */
internal fun app.vault.entity.NoteEntity.copy(
    title: String = this.title,
    content: String = this.content,
): app.vault.entity.NoteEntity = app.vault.entity.NoteEntity.copy(this, title, content)
