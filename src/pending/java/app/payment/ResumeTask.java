package app.payment;

import app.pay3.PayTaskListener;

import app.pay.nativepage.PayNativeActivity;

public final class ResumeTask extends PayTaskListener {
    public final PayNativeActivity gameState;

    public ResumeTask(PayNativeActivity PayNativeActivity) {
        super(0);
        this.gameState = PayNativeActivity;
    }

    @Override
    public final void onResume() {
    }

    /**
     * Only the start acts here, showing the loading state on the held activity.
     */
    @Override
    public final void onStart() {
        this.gameState.showLoading();
    }
}
