package videodetails;

/**
 * Hilt injector of VideoDetailsFragment (its generated _GeneratedInjector): the fragment casts its component to this type
 * once, on first attach. It has nothing to inject. The fragment component (app.di.ActivityCImpl) implements it.
 */
public interface VideoDetailsEntryPoint {
}
