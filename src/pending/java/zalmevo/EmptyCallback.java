package zalmevo;

import app.animation.GameStatusHandler;

/**
 * Handler whose hooks both do nothing.
 */
public final class EmptyCallback extends GameStatusHandler {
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
