package app.feedback2;

/** Hilt entry point of a menu-area fragment; the fragment component (app.di.ActivityCImpl) implements it. */
public interface FeedbackFormEntryPoint {
}
