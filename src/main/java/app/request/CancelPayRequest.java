package app.request;

import android.content.Context;

import app.core.Logger;
import app.model3.CancelPayResponse;
import app.network3.ApiRequest;
import app.network3.RequestParams;
import app.text.AppUtils;

public final class CancelPayRequest extends ApiRequest {

    public final static Logger.LogTag logTag =
            new Logger.LogTag(AppUtils.stripNoiseChars(
                    "Can$cel%Pay&Res'pon(se")
            );

    public CancelPayRequest(Context context, RequestParams params,
                            String path) {
        super(context, params, path);
    }

    /**
     * Marks success only when the request status is 1 and a response was parsed. Any exception,
     * including a failed cast, returns null.
     */
    @Override
    public final Object parseBody(String body) {
        CancelPayResponse response = null;
        try {
            response = (CancelPayResponse) super.parseBody(body);
            if (status == 1) {
                if (response != null) {
                    response.markSuccess();
                }
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
