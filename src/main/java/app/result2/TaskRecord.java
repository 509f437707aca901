/*
 * Immutable snapshot of a task: id, status code, file path, hash and an extras map that arrives as
 * a raw Map and is stored by reference.
 */
package app.result2;

import java.util.Map;

public final class TaskRecord {

    public final String hash;
    public final int status;
    public final String path;
    public final String taskId;
    public final Map<String, Object> extras;

    public TaskRecord(String taskId, Map extras, int status, String path, String hash) {
        this.status = status;
        this.taskId = taskId;
        this.path = path;
        this.hash = hash;
        this.extras = extras;
    }
}
