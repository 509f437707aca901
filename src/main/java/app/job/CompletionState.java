/*
 * Immutable result of a completion check; ofCompleted builds the completed case, and the
 * constructor covers either value.
 */
package app.job;

public final class CompletionState {
    public final boolean completed;

    public CompletionState(boolean completed) {
        this.completed = completed;
    }

    public static CompletionState ofCompleted() {
        CompletionState obj3 = new CompletionState(true);
        return obj3;
    }
}
