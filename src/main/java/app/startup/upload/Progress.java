package app.startup.upload;

/** Hilt injector of the upload-first-file screen. */
public interface Progress {
}
