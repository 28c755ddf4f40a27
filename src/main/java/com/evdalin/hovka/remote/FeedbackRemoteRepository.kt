package com.evdalin.hovka.remote

import androidx.annotation.Keep
import app.feedback.FeedbackApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.annotations.SerializedName

class FeedbackRemoteRepository {

    /**
     * The Retrofit client of the feedback server, built on first use. The server is
     * https://feedback-api.example/api/ unless the system property hovka.feedback.url names another
     * (for runs against a local server); the URL must end in "/".
     */
    @JvmField
    val feedbackApi: Lazy<FeedbackApi> = lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("hovka.feedback.url", "https://feedback-api.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FeedbackApi::class.java)
    }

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
