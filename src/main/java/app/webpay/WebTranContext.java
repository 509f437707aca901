/*
 * Holds the state that one web transaction shares between WebTranImpl and WebTranCallback. That is
 * the vetted order response and the order it was made for, alongside the activity and callback
 * that the handlers set on it.
 */
package app.webpay;

import pay.callback.PayCallbackBase;
import app.support.Logger;
import app.text.AppUtils;

import com.renvero.webyap.yap.network.TortaTixResponse;
import com.renvero.yapsdk.yap.model.TranOdr;

public final class WebTranContext extends PayCallbackBase {
    public static final Logger.LogTag logTag = new Logger.LogTag(AppUtils.stripNoiseChars("Web$Ser%vic&eIm'pl"));
    public TortaTixResponse response;
    public TranOdr tranOdr;
}
