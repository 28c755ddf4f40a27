package app.auth2;

/**
 * Hilt injector of the lock screen (ProtectionFragment, its generated _GeneratedInjector): the fragment casts
 * its component to this type once, on first attach. Nothing is injected through it (the screen gets
 * everything from its view model). The fragment component (app.di.ActivityCImpl) implements it.
 */
public interface ProtectionFragmentEntryPoint {
}
