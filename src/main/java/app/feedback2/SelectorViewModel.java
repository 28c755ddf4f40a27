package app.feedback2;

/** Hilt injector of BinFragment (HiltBinFragment casts its component to it); the fragment component (app.di.ActivityCImpl) implements it. */
public interface SelectorViewModel {
}
