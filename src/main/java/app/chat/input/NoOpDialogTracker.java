/*
 * DialogTracker that drops every show and click report, for callers that need no tracking.
 */
package app.chat.input;

public final class NoOpDialogTracker implements DialogTracker {

    @Override
    public final void trackAction(ClickType result) {
    }

    @Override
    public final void trackShow() {
    }
}
