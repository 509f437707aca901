/*
 * Sends the order request through ApiRequest and returns the base class's parsed result cast to
 * TortaTixResponse, so callers get a typed order response or null. When the request's statusCode
 * is 1, the parsed response's status is also set to 1. Any exception during parsing or casting is
 * printed and makes the result null.
 */
package app.tortatix;

import android.content.Context;

import app.net2.ApiRequest;
import app.net2.RequestConfig;

import com.renvero.webyap.yap.network.TortaTixResponse;
import com.renvero.yapsdk.yap.network.response.OdrResponse;

/**
 * Order request for the web transaction. It narrows the base parse result to a TortaTixResponse.
 */
public final class TortaTixTask extends ApiRequest {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final Object parseResponse(final String responseStr) {
        OdrResponse result;
        try {
            final TortaTixResponse odrResult = (TortaTixResponse) super.parseResponse(responseStr);
            result = odrResult;
            // The status is copied only after the cast has succeeded and only onto a non-null
            // result, so a null parse stays null.
            if (this.statusCode == 1) {
                if (result != null) {
                    result.setStatus(1);
                }
            }
        } catch (final Exception e) {
            // A failed cast lands here as well, so a parse result of another type never reaches
            // the caller as an exception.
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    public TortaTixTask(final Context context, final RequestConfig requestConfig, final String path) {
        super(context, requestConfig, path);
    }
}
