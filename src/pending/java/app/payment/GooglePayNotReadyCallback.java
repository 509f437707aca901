package app.payment;

import app.pay.nativepage.PayNativeActivity;

import android.app.Application;

import com.base.paysdk.pay.util.ChannelQueryUtil;
import com.base.paysdk.pay.util.QuickPayEvents;

import app.paysdk.PaySdk;

import app.core.Logger;

import app.model3.PayConfigResponse;

import app.text.AppUtils;

/**
 * Runs when the channel query ends: reports the pay scene as unavailable, logs under the
 * activity's tag, then applies the config.
 */
public final class GooglePayNotReadyCallback implements ChannelQueryUtil.Callback2 {
    public final PayNativeActivity gameState;
    public final PayConfigResponse readyHandler;

    public GooglePayNotReadyCallback(PayNativeActivity PayNativeActivity, PayConfigResponse payConfig) {
        this.gameState = PayNativeActivity;
        this.readyHandler = payConfig;
    }

    @Override
    public final void onDone() {
        QuickPayEvents.reportUnavailable(PaySdk.getApplication(), this.gameState.payScene, AppUtils.stripNoiseChars("Goo$gle%Pay& is' no(t r)ead*y"));
        Logger.logError(this.gameState.logTag, AppUtils.stripNoiseChars("Goo$gle%Pay& is' no(t r)ead*y"));
        // The config is applied last, so the page still continues with readyHandler after the
        // report.
        this.gameState.applyConfig(this.readyHandler);
    }
}
