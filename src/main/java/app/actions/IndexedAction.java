package app.actions;

/** One of the app's small numbered actions; kind says which one it is. */
public final class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
