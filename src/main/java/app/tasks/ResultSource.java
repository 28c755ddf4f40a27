package app.tasks;

import java.util.concurrent.CompletableFuture;

/** The pending result of a request: set once, with a value or an error. */
public final class ResultSource {
    public final CompletableFuture<Object> task = new CompletableFuture<>();

    public void setResult(Object result) {
        this.task.complete(result);
    }

    public void setError(Exception e) {
        this.task.completeExceptionally(e);
    }
}
