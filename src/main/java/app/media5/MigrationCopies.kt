package app.media5

import app.filecopy.AppSettings
import app.vault.entity.FileEntity

/** [FileEntity] with new storage and preview names and duration (the rest kept). */
internal fun FileEntity.copy(
    storageName: String = this.storageName,
    previewName: String? = this.previewName,
    mediaDuration: Int? = this.mediaDuration,
): FileEntity = FileEntity.copy(this, displayName, storageName, previewName, mediaDuration, mediaOrientation, 0)

/** [AppSettings] with another migration level. */
internal fun AppSettings.copy(appliedMigrationLevel: Int): AppSettings =
    AppSettings.copy(this, startupPassed, shoppingListTutorialPassed, lastTimeAskedForReview, feedbackPromptCanceled, appliedMigrationLevel, 0)
