package app.filecopy;

/**
 * What a file copy emits: ProgressEvent while copying, then MediaFile once the copy is stored.
 */
public sealed interface MediaEvent permits ProgressEvent, MediaFile {
}
