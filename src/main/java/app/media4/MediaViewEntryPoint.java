package app.media4;

/** Hilt entry point (injector) of the picker and viewer screens. */
public interface MediaViewEntryPoint {
}
