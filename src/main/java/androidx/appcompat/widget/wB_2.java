package androidx.appcompat.widget;

import app.chatroom.SocialGameController;
import app.controller.PayCodeViewModel;
import app.liveroom3.PiPController;

import chat.beltevik.videocall.R;

import upload.ChatViewUtils;

/**
 * The posted actions of several screens in one class, picked by kind: 2 starts a native social
 * game once its resources are loaded, 3 is one tick of the pay code screen's resend countdown, 5
 * applies the picture-in-picture exit layout.
 */
public final class wB_2 implements Runnable {
    /**
     * Length of the pay code screen's resend countdown in seconds: nothing in the tree shows it;
     * taken from the login code countdown (app.login3.CountdownTimer).
     */
    public static final int CODE_COUNTDOWN_SECONDS = 180;

    public final Object target;
    public final int kind;

    public wB_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((SocialGameController) target).initGame();
                return;
            case 3: {
                // One second of the countdown: the send-code button stays disabled and shows the
                // seconds left; at the end it is enabled again under its resend text.
                PayCodeViewModel viewModel = (PayCodeViewModel) target;
                viewModel.retryCount++;
                int left = CODE_COUNTDOWN_SECONDS - viewModel.retryCount;
                if (left > 0) {
                    viewModel.canSubmit.setValue(Boolean.FALSE);
                    viewModel.message.setValue(String.format(ChatViewUtils.getString2(R.string.resend_code_in_s), left));
                    viewModel.mainHandler.postDelayed(this, 1000L);
                } else {
                    viewModel.retryCount = 0;
                    viewModel.message.setValue(ChatViewUtils.getString2(R.string.resend_code));
                    viewModel.canSubmit.setValue(Boolean.TRUE);
                }
                return;
            }
            case 5:
                ((PiPController) target).applyPipLayout(false);
                return;
            default:
        }
    }
}
