package com.evdalin.hovka.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class FeedbackRemoteRepository {

    @Keep
    data class UserFeedback(
        @SerializedName("user_id")
        val userId: String,
        val email: String,
        val type: String,
        val feedback: String,
        val logs: Boolean?,
    )
}
