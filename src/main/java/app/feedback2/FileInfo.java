package app.feedback2;

/** Nothing sent yet: the form is idle. */
public final class FileInfo implements SyncReport {
    public static final FileInfo INSTANCE = new FileInfo();

    private FileInfo() {
    }

    @Override
    public String toString() {
        return "FileInfo";
    }
}
