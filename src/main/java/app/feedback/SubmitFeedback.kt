/*
 * Sends one feedback record built from a fresh random UUID, the given email and text, the constant
 * "other" and null, then returns the response's isSuccessful.
 */
package app.feedback

import com.evdalin.hovka.remote.FeedbackRemoteRepository
import com.evdalin.hovka.remote.FeedbackRemoteRepository.UserFeedback
import java.util.UUID

suspend fun submitFeedback(
    sessionHolder: FeedbackRemoteRepository,
    feedbackEmail: String,
    feedbackText: String
) = sessionHolder.feedbackApi.value.sendFeedback(
    UserFeedback(
        UUID.randomUUID().toString(),
        feedbackEmail,
        "other",
        feedbackText,
        null
    )
).isSuccessful
