/*
 * Task listener that ignores both reset and clear-state events, for callers that need a listener
 * with no reaction.
 */
package zalmevo;

import app.transaction.TranTaskListener;

public final class EmptyCallback extends TranTaskListener {
    public EmptyCallback() {
        super(0);
    }

    @Override
    public final void onReset() {
        // no-op
    }

    @Override
    public final void clearState() {
        // no-op
    }
}
