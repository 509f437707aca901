package app.chat.input;

/**
 * Receives dialog show and action events; NoOpDialogTracker ignores both.
 */
public interface DialogTracker {
    void trackAction(ClickType result);

    /** {@link #trackAction} under the name the live chat input tracks its picture click by. */
    default void track(ClickType result) {
        trackAction(result);
    }

    void trackShow();
}
