package app.startup.upload;

/** Hilt entry point (injector) of the onboarding screens. */
public interface WelcomeComponent {
}
