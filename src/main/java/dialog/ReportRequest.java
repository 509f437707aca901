package dialog;

/**
 * Holder of the group voice recorder row's play states (ProgressAnimatorListener sets Play when a
 * recording reaches its maximum time).
 */
public final class ReportRequest {
    private ReportRequest() {
    }

    /**
     * The voice row's states. GUESS: only Play shows in the tree; Record (recording) and Playing
     * (the recording being played back) are the row's other states by its name.
     */
    public enum PlayState {
        Record,
        Play,
        Playing
    }
}
