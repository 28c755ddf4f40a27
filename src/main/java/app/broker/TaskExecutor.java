package app.broker;

/** Maps API failures to exceptions for the main-thread executor; kind says which mapper it is. */
public final class TaskExecutor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }
}
