package app.payment;

import app.animation.GameStatusHandler;

import app.pay.nativepage.PayNativeActivity;

public final class ResumeTask extends GameStatusHandler {
    public final PayNativeActivity gameState;

    public ResumeTask(PayNativeActivity PayNativeActivity) {
        super(0);
        this.gameState = PayNativeActivity;
    }

    @Override
    public final void onResume() {
    }

    /**
     * Only onDestroy acts here, showing the loading state on the held activity.
     */
    @Override
    public final void onDestroy() {
        this.gameState.showLoading();
    }
}
