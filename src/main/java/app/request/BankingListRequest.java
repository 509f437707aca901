package app.request;

import android.content.Context;
import android.text.TextUtils;

import app.core.Logger;
import app.model3.ProductListResponse;
import app.network3.ApiRequest;
import app.network3.RequestParams;
import app.text.AppUtils;
import app.util.CipherUtils;

import org.json.JSONObject;

public final class BankingListRequest extends ApiRequest<ProductListResponse> {

    public final static Logger.LogTag logTag =
            new Logger.LogTag(AppUtils.stripNoiseChars(
                    "Net$Ban%kin&gLi'stR(equ)est"));
    /**
     * Name of the entry inside the nested object whose string value holds the product list JSON.
     */
    public final String lazyKey;

    public BankingListRequest(Context context, RequestParams params,
                              String lazyKey) {
        super(context, params, PATH_BANKING_LIST);
        this.lazyKey = lazyKey;
    }

    /**
     * Reads status from the envelope and decrypts data when it is non-empty. It then parses the
     * string stored under lazyKey in the nested object. A failed decryption, a missing key or
     * malformed JSON returns null.
     */
    @Override
    public final ProductListResponse parseBody(String body) {
        final String data;
        JSONObject json = null;
        try {
            json = new JSONObject(body);
            data = json.getString(AppUtils.stripNoiseChars("dat$a"));
            int status = json.getInt(AppUtils.stripNoiseChars("sta$tus"));
            String decryptPacket = null;
            if (!TextUtils.isEmpty(data)) {
                decryptPacket = CipherUtils.decryptAes(data);
                // Non-empty data that fails to decrypt ends parsing here rather than falling back
                // to the plain body.
                if (decryptPacket == null) {
                    return null;
                }
            }
            // data 非空时从解密后的内容读取，否则使用原始响应
            if (decryptPacket != null) {
                json = new JSONObject(decryptPacket);
            }
            JSONObject lazyLoad = json.
                    getJSONObject(AppUtils.stripNoiseChars(
                            "laz$y_l%oad"));
            final String lazyValue = lazyLoad.getString(lazyKey);
            ProductListResponse r =
                    gson.fromJson(lazyValue, getResultType());
            // Status comes from the outer envelope, read before decryption, not from the inner
            // list JSON.
            r.setStatus(status);
            if (status == 1) {
                r.setStatus(1);
            }
            return r;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
