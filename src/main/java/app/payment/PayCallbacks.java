package app.payment;

import app.pay.nativepage.PayNativeActivity;

import android.app.Application;

import com.base.paysdk.pay.util.ChannelQueryUtil;
import com.base.paysdk.pay.util.QuickPayEvents;

import app.paysdk.PaySdk;

import app.core.Logger;

import app.model3.PayConfigResponse;

import app.pay3.PayTaskListener;

import app.text.AppUtils;

/**
 * The native pay page's callbacks, under the holder name the page calls them by
 * (PayCallbacks.PauseTask, PayCallbacks.WalletPauseTask, PayCallbacks.GooglePayNotReadyCallback).
 * Moved in here from app/payment/PauseTask.java, ResumeTask.java and GooglePayNotReadyCallback.java,
 * which nothing else used.
 */
public final class PayCallbacks {

    private PayCallbacks() {
    }

    public static final class PauseTask extends PayTaskListener {
        public final PayNativeActivity gameState;

        public PauseTask(PayNativeActivity PayNativeActivity) {
            super(0);
            this.gameState = PayNativeActivity;
        }

        @Override
        public final void onResume() {
        }

        /**
         * Same as WalletPauseTask: only the start acts, showing the activity's loading state.
         */
        @Override
        public final void onStart() {
            this.gameState.showLoading();
        }
    }

    /** The wallet task's listener (was ResumeTask). */
    public static final class WalletPauseTask extends PayTaskListener {
        public final PayNativeActivity gameState;

        public WalletPauseTask(PayNativeActivity PayNativeActivity) {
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

    /**
     * Runs when the channel query ends: reports the pay scene as unavailable, logs under the
     * activity's tag, then applies the config.
     */
    public static final class GooglePayNotReadyCallback implements ChannelQueryUtil.Callback2 {
        public final PayNativeActivity gameState;
        public final PayConfigResponse readyHandler;

        public GooglePayNotReadyCallback(PayNativeActivity PayNativeActivity, PayConfigResponse payConfig) {
            this.gameState = PayNativeActivity;
            this.readyHandler = payConfig;
        }

        @Override
        public final void onDone() {
            QuickPayEvents.reportUnavailable(PaySdk.getApplication(), this.gameState.payOrder, AppUtils.stripNoiseChars("Goo$gle%Pay& is' no(t r)ead*y"));
            Logger.logError(this.gameState.logTag, AppUtils.stripNoiseChars("Goo$gle%Pay& is' no(t r)ead*y"));
            // The config is applied last, so the page still continues with readyHandler after the
            // report.
            this.gameState.applyConfig(this.readyHandler);
        }
    }
}
