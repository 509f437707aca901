package app.request;

import android.content.Context;

import app.core.Logger;
import app.model3.CancelCheckResponse;
import app.network3.ApiRequest;
import app.network3.RequestParams;
import app.text.AppUtils;

public final class CancelPayCheckRequest extends ApiRequest {

    public final static Logger.LogTag logTag =
            new Logger.LogTag(AppUtils.stripNoiseChars(
                    "Can$cel%Pay&Che'cks(umR)esp*ons" +
                            "+e"));

    public CancelPayCheckRequest(Context context,
                                 RequestParams params,
                                 String path) {
        super(context, params, path);
    }

    /**
     * Marks success only when the request-level status is 1 and a response was parsed. A parse
     * failure or a failed cast is caught and yields null.
     */
    @Override
    public final Object parseBody(String body) {
        final CancelCheckResponse response;
        try {
            response = (CancelCheckResponse) super.parseBody(body);
            if (status == 1 && response != null) {
                response.markSuccess();
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
