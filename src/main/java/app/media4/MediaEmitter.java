package app.media4;

/** The picker's "permission missing" state as the view model posts it (the same object as MissingPermission). */
public interface MediaEmitter extends UiState {
    MediaEmitter INSTANCE = MissingPermission.INSTANCE;
}
