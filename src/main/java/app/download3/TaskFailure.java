/*
 * Immutable failure record for a task, pairing a numeric code with a message and a throwable;
 * nothing here checks the message or cause for null.
 */
package app.download3;

public final class TaskFailure {
    public final int code;
    public final Throwable cause;
    public final String message;

    public TaskFailure(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
