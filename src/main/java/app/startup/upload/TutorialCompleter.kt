/*
 * Completes the tutorial by replacing all sessions with one welcome session, logging an analytics
 * event, setting the subscription active and publishing MigrationConstants to the model's state.
 */
package app.startup.upload

import android.os.Bundle
import app.vault.entity.FolderIcon
import app.security.SubscriptionState

// Complete tutorial with welcome session
suspend fun completeTutorial(owner: TutorialModel, welcomeTitle: String, target: FolderIcon) {
    val tutorialCompleter = object {
        suspend fun complete() {
            // Clearing first leaves the welcome session as the only one.
            owner.folderRepository.sessionDao.deleteAll()
            owner.folderRepository.createSession(welcomeTitle.trim(), null, target)
            owner.analyticsTracker.getAnalytics().logEvent("tutorial_complete", Bundle())
            // Update subscription state
            owner.subscriptionManager.state = SubscriptionState.ACTIVE
            owner.mutableState.value = MigrationConstants
        }
    }
    tutorialCompleter.complete()
}
