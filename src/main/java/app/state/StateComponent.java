package app.state;

/**
 * Hilt injector of ManageStorageActivity (its generated _GeneratedInjector): the activity
 * casts its component to this type once, when its context becomes available (app.ui.callbacks.ActivityCallback
 * kind 1). Nothing is injected through it. The activity component (app.di.SingletonComponentImpl) implements it.
 */
public interface StateComponent {
}
