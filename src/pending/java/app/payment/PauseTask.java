package app.payment;

import app.animation.GameStatusHandler;

import app.pay.nativepage.PayNativeActivity;

public final class PauseTask extends GameStatusHandler {
    public final PayNativeActivity gameState;

    public PauseTask(PayNativeActivity PayNativeActivity) {
        super(0);
        this.gameState = PayNativeActivity;
    }

    @Override
    public final void onResume() {
    }

    /**
     * Same as ResumeTask: only onDestroy acts, showing the activity's loading state.
     */
    @Override
    public final void onDestroy() {
        this.gameState.showLoading();
    }
}
