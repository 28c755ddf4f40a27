package app.media4;

/** State of the file picker screen. */
public interface UiState {
}
