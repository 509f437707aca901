/*
 * Exposes updateCash to JavaScript running in the hosted WebView. Each call logs the received data
 * and posts it unchanged to the event bus as a CashUpdateEvent.
 */
package chat.beltevik.videocall.lib_earn.web;

import app.StringDecoder;

import collect.ListFiller;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import bus.EventBus;

import config.AppConfig;

import event.CashUpdateEvent;

import chat.beltevik.videocall.lib_commons.base.BaseJsImp;

@Keep
public final class DrawJsImp extends BaseJsImp {
    private final String TAG = StringDecoder.decode("Dra$wJs%Imp");

    public DrawJsImp(AppCompatActivity hostActivity, WebView webView) {
        super(hostActivity, webView);
    }

    // 修改收益
    @JavascriptInterface
    public final void updateCash(final String data) {
        String configValue = AppConfig.configValue;
        ListFiller.logMessage("cas$h o%ut &inc'ome( up)dat*e, +use,r r-emi.nd ", data, TAG);

        EventBus.post(new CashUpdateEvent(data));
    }
}
