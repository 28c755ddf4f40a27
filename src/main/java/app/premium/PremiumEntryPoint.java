package app.premium;

/** Hilt entry point of the purchase screen; the fragment component (app.di.ActivityCImpl) implements it. */
public interface PremiumEntryPoint {
}
