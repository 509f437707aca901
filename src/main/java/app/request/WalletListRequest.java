package app.request;

import android.content.Context;
import android.text.TextUtils;

import app.core.Logger;
import app.model3.WalletListResponse;
import app.network3.ApiRequest;
import app.network3.RequestParams;
import app.text.AppUtils;
import app.util.CipherUtils;

import org.json.JSONObject;

public final class WalletListRequest extends ApiRequest<WalletListResponse> {
    public final static Logger.LogTag logTag =
            new Logger.LogTag(AppUtils.stripNoiseChars(
                    "Wal$let%sLi&stR'equ(est"));

    public WalletListRequest(Context context, RequestParams params,
                             String path) {
        super(context, params, path);
    }

    /**
     * Same flow as BankingListRequest, but with a fixed inner key instead of one supplied by the
     * caller. A failed decryption, a missing key or malformed JSON returns null.
     */
    @Override
    public final WalletListResponse parseBody(String body) {
        final String data;
        try {
            JSONObject json = new JSONObject(body);
            data = json.getString(AppUtils.stripNoiseChars("dat$a"));
            int status = json.getInt(AppUtils.stripNoiseChars("sta$tus"));
            String decryptPacket = null;
            if (!TextUtils.isEmpty(data)) {
                decryptPacket = CipherUtils.decryptAes(data);
                // Non-empty data that cannot be decrypted stops parsing instead of falling back to
                // the plain body.
                if (decryptPacket == null) {
                    return null;
                }
            }

            // data 非空时从解密后的内容读取，否则使用原始响应
            if (decryptPacket != null) {
                json = new JSONObject(decryptPacket);
            }
            JSONObject lazyLoad = json.getJSONObject(AppUtils.stripNoiseChars("laz$y_l%oad"));
            final String lazyValue = lazyLoad.getString(AppUtils.stripNoiseChars("wal$let%s_v&2"));
            final WalletListResponse wb = gson.fromJson(lazyValue, getResultType());
            // Status is taken from the outer envelope, read before decryption.
            wb.setStatus(status);


            if (status == 1) {

                wb.setStatus(1);

            }
            return wb;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
