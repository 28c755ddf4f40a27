package app.feedback;

import com.evdalin.hovka.remote.FeedbackRemoteRepository;

import q6.u_2;

import s7.O_2;

import u6.d_2;

import u7.o_2;

/**
 * Paths here are relative, so the base URL must end in a slash.
 */
public interface FeedbackApi {
    @o_2("feedback/")
    Object sendFeedback(@u7.a_2 FeedbackRemoteRepository.UserFeedback userFeedback, d_2<? super O_2<u_2>> continuation);
}
