package handlers;

import app.feedback.TaskRunner;

import kotlin.jvm.functions.Function0;

/**
 * The dashboard's "create folder" action (kind 6, the last row of the folder list): opens the create-folder sheet.
 * The work is TaskRunner's kind 6, which this runs.
 */
public final class FolderCallback implements Function0<Object> {
    public final int kind;
    public final Object target;

    public FolderCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return new TaskRunner(kind, target).invoke();
    }
}
