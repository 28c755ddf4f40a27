package app.vault;

import app.ui.callbacks.PhotoSaveContinuation;

/**
 * Hilt injector of NotificationsFragment, implemented by the fragment component
 * (app.di.ActivityCImpl). The sheet checks it under the activity injector's name,
 * PhotoSaveContinuation, so it is one.
 */
public interface VaultListEntryPoint extends PhotoSaveContinuation {
}
