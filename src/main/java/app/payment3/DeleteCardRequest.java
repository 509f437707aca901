/*
 * Parses a delete card reply. The base parser's result is cast to DeleteCardResponse and given
 * status 1 when statusCode is 1. Any exception, a failed cast included, leaves null.
 */
package app.payment3;

import android.content.Context;

import com.renvero.yapsdk.yap.network.response.DeleteCardResponse;

import app.net2.ApiRequest;
import app.net2.RequestConfig;

public final class DeleteCardRequest extends ApiRequest {
    public static final int defaultStatus = 0;

    public DeleteCardRequest(Context context, RequestConfig requestConfig, String path) {
        super(context, requestConfig, path);
    }

    @Override
    public final Object parseResponse(String body) {
        DeleteCardResponse response = null;
        try {
            response = (DeleteCardResponse) super.parseResponse(body);
            if (this.statusCode == 1 && response != null) {
                response.setStatus(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
