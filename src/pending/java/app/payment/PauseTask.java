package app.payment;

import app.pay3.PayTaskListener;

import app.pay.nativepage.PayNativeActivity;

public final class PauseTask extends PayTaskListener {
    public final PayNativeActivity gameState;

    public PauseTask(PayNativeActivity PayNativeActivity) {
        super(0);
        this.gameState = PayNativeActivity;
    }

    @Override
    public final void onResume() {
    }

    /**
     * Same as ResumeTask: only the start acts, showing the activity's loading state.
     */
    @Override
    public final void onStart() {
        this.gameState.showLoading();
    }
}
