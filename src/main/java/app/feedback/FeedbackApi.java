/*
 * Declares a Retrofit endpoint that posts a user feedback object as the request body to feedback/
 * as a suspending call.
 */
package app.feedback;

import com.evdalin.hovka.remote.FeedbackRemoteRepository;

import kotlin.Unit;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackApi {
    @POST("feedback/")
    Object sendFeedback(@Body FeedbackRemoteRepository.UserFeedback userFeedback, Continuation<? super Response<Unit>> continuation);
}
