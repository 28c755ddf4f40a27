package app.feedback2;

/** Hilt injector of ContactUsFragment (HiltContactUsFragment casts its component to it); the fragment component (app.di.ActivityCImpl) implements it. */
public interface SaveListsCoroutine {
}
