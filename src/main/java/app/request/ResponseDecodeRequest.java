package app.request;

import android.content.Context;
import android.text.TextUtils;

import app.model3.StatusOnlyResponse;
import app.network3.ApiRequest;
import app.network3.RequestParams;
import app.util.CipherUtils;

public final class ResponseDecodeRequest extends ApiRequest {
    public static final int defaultMode =0;
    /** {@link #defaultMode}, under the name the pay SDK's event reporter (app.analytics5.AnalyticsReporter) reads it by. */
    public static final int mode = defaultMode;
    public ResponseDecodeRequest(Context context, RequestParams params,
                                 String path) {
        super(context, params, path);
    }

    /** {@link #execute}, under the name the pay SDK's event reporter sends its event by. */
    public final void postEvent() {
        execute();
    }

    /**
     * Marks success when the request status is 1 and a response was parsed. Parse or cast failures
     * return null.
     */
    @Override
    public final Object parseBody(String body) {
        final StatusOnlyResponse r;
        try {
            r = (StatusOnlyResponse) super.parseBody(body);
            if (status == 1 && r != null) {
                r.markSuccess();
            }
            return r;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for null or empty input, and also when the cipher call throws.
     */
    @Override
    public final String decode(String raw) {
        String decoded = null;
        if (!TextUtils.isEmpty(raw)) {
            try {
                decoded = CipherUtils.encryptAes(raw);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decoded;
    }
}
