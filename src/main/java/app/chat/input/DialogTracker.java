/*
 * Contract for reporting that a dialog was shown and which click result the user chose.
 */
package app.chat.input;

public interface DialogTracker {
    void trackAction(ClickType result);

    void trackShow();
}
