/*
 * Requests an upload token by posting a signed JSON body to a token path under the report URL,
 * moving through backup URLs when a post throws. requestUploadToken builds the body and signs it
 * with HashUtils using a random nonce and the current time. It then hands the headers, body and
 * URLs to an UploadTokenCallback. That callback resends the same request to the next backup after
 * each exception, then turns the reply into an UploadToken or a failure for the caller's
 * RequestCallback. The URLs come from EventStrategyManager's report URL and its backups.
 */
package com.netease.nimlib.apm;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.http.HttpDispatcher;
import com.netease.nimlib.net.a.b.token.UploadToken;
import com.netease.nimlib.push.DeviceInfo2;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.DateUtil;
import com.netease.nimlib.sdk.RequestCallback;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;

import org.json.JSONObject;

public class UploadTokenClient {

    public static String tokenUrl(String url) {
        return appendTokenPath(url);
    }

    /**
     * Appends a fixed token path, using the form without a leading separator when the URL already
     * ends with one; null stays null.
     */
    private static String appendTokenPath(String url) {
        if (url == null) {
            return null;
        }
        return url.endsWith(AppUtils.stripNoiseChars("/")) ? url.concat(AppUtils.stripNoiseChars("sdk$log%/ge&tTo'ken")) :
                url.concat(AppUtils.stripNoiseChars("/sd$klo%g/g&etT'oke(n"));
    }

    public static class InstanceHolder {

        private static final UploadTokenClient INSTANCE = new UploadTokenClient();

        public static UploadTokenClient getInstance() {
            return INSTANCE;
        }
    }

    public static UploadTokenClient getInstance() {
        return InstanceHolder.getInstance();
    }

    public void requestUploadToken(String key, String md5, boolean ssl, RequestCallback<UploadToken>
            callback) {
        HttpDispatcher.getInstance().init(NimClient.getContext());
        String body = buildRequestBody(key, md5);

        // A random 64-bit value in unsigned hex, at most 16 characters. The nonce and time go into
        // the checksum and are also sent as headers, so the headers match what was hashed.
        String nonce = Long.toHexString(new SecureRandom().nextLong());
        String currentTime = String.valueOf(DateUtil.now());
        String appSecret = AppUtils.stripNoiseChars("021$cc0%370&d82'4a5(1b7)c81*804+85c,27b-38");
        // The exact body string signed here is the one posted, on retries too, so the body must
        // not be rebuilt after signing.
        String checkSum = HashUtils.signParams(body, nonce, currentTime, appSecret);

        Map<String, String> headers = new HashMap<>();
        headers.put(AppUtils.stripNoiseChars("con$ten%t-t&ype"), AppUtils.stripNoiseChars("app$lic%ati&on/'jso(n"));
        headers.put(AppUtils.stripNoiseChars("Che$ckS%um"), checkSum);
        headers.put(AppUtils.stripNoiseChars("Non$ce"), nonce);
        headers.put(AppUtils.stripNoiseChars("Cur$Tim%e"), currentTime);

        // getReportUrl runs before getBackupReportUrls so the current URL is loaded and left out
        // of the backups.
        String currentUrl = EventStrategyManager.getInstance().getReportUrl();
        List<String> backupUrls = EventStrategyManager.getInstance().getBackupReportUrls();
        UploadTokenCallback tokenCallback = new UploadTokenCallback(currentUrl, backupUrls, headers, body, callback);
        // Set after construction because the constructor takes no ssl parameter; retries reuse
        // this field.
        tokenCallback.ssl = ssl;
        HttpDispatcher.getInstance().post(appendTokenPath(currentUrl), headers, body, ssl, tokenCallback);
    }

    /**
     * If a put throws, the error is logged and the body built so far is still returned and signed.
     */
    private String buildRequestBody(String key, String md5) {
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put(AppUtils.stripNoiseChars("app$key"), NimClient.getAppKey());
            bodyJson.put(AppUtils.stripNoiseChars("sdk$typ%e"), AppUtils.stripNoiseChars("im"));
            bodyJson.put(AppUtils.stripNoiseChars("sdk$ver"), AppUtils.stripNoiseChars("9.1$6.9%00"));
            bodyJson.put(AppUtils.stripNoiseChars("md5"), md5);
            bodyJson.put(AppUtils.stripNoiseChars("pla$tfo%rm"), AppUtils.stripNoiseChars("AOS"));
            bodyJson.put(AppUtils.stripNoiseChars("dev$ice%Inf&o"), DeviceInfo2.toJson());
            bodyJson.put(AppUtils.stripNoiseChars("use$rke%y"), key);
            bodyJson.put(AppUtils.stripNoiseChars("ext"), AppUtils.stripNoiseChars("zip"));
        } catch (Throwable e) {
            LogProxy.logDebug(AppUtils.stripNoiseChars("Nim$Eve%ntH&ttp'Hel(per"), AppUtils.stripNoiseChars("get$Upl%oad&Tok'enR(equ)est*Bod+y f,ail-ed,. e=") + e);
        }
        return bodyJson.toString();
    }

    /**
     * Static, so it holds no reference to an UploadTokenClient; one instance carries a single
     * request across its retries.
     */
    public static class UploadTokenCallback implements com.netease.nimlib.net.http.HttpDispatcher
            .ResponseCallback {

        private String currentUrl;

        private List<String> backupUrls;

        private Map<String, String> headers;

        private String requestBody;

        private RequestCallback<UploadToken> callback;

        private boolean ssl;

        public UploadTokenCallback(String currentUrl, List<String> backupUrls, Map<String, String> headers,
                                   String requestBody, RequestCallback<UploadToken> callback) {
            this.currentUrl = currentUrl;
            this.backupUrls = backupUrls;
            this.headers = headers;
            this.requestBody = requestBody;
            this.callback = callback;
        }

        public void setCurrentUrl(String currentUrl) {
            this.currentUrl = currentUrl;
        }

        @Override
        public void onResponse(String response, int code, Throwable exception) {
            try {
                Logger.info(AppUtils.stripNoiseChars("Nim$Eve%ntH&ttp'Hel(per) Re*que+stU,plo-adT.oke/nCa0llb1ack2 on3Res4pon5se 6res7pon8se 9= ")
                        + response + AppUtils.stripNoiseChars(" co$de %= ") + code + AppUtils.stripNoiseChars(" e $= ") + exception);
                // Fails over only when the post threw and backups remain; each retry sends the
                // same headers, body and checksum to the next backup with this callback.
                if (exception != null && CollectionUtils.isNotEmpty(backupUrls)) {
                    String nextUrl = backupUrls.remove(0);
                    setCurrentUrl(nextUrl);
                    Logger.info(AppUtils.stripNoiseChars("Nim$Eve%ntH&ttp'Hel(per) Re*que+stU,plo-adT.oke/nCa0llb1ack2 on3Res4pon5se 6sta7rt 8req9ues:t b;ack<upU=rl >= ")
                            + nextUrl);
                    HttpDispatcher.getInstance().post(tokenUrl(nextUrl), headers, requestBody, ssl, this);
                } else {
                    Logger.info(AppUtils.stripNoiseChars("Nim$Eve%ntH&ttp'Hel(per) Re*que+stU,plo-adT.oke/nCa0llb1ack2 on3Res4pon5se 6end7 cu8rre9ntU:rl ;= ")
                            + currentUrl);
                    handleResponse(response, code, exception);
                }
            } catch (Throwable e) {
                Logger.error(AppUtils.stripNoiseChars("Nim$Eve%ntH&ttp'Hel(per) Re*que+stU,plo-adT.oke/nCa0llb1ack2 on3Res4pon5se 6fai7led8, e9=") + e);
            }
        }

        /**
         * Exception leads to onException. HTTP 200 with JSON code 200 leads to onSuccess with file
         * name, token and bucket. Another JSON code goes to onFailed with that code, and another
         * HTTP status to onFailed with the status. JSON that cannot be parsed or lacks fields
         * leads to onException. Every branch checks the callback for null.
         */
        private void handleResponse(String response, int code, Throwable exception) {
            if (exception != null) {
                if (callback != null) {
                    callback.onException(exception);
                }
                return;
            }
            try {
                if (code == HttpURLConnection.HTTP_OK) {
                    JSONObject
                            dataJson = new JSONObject(response);
                    int resCode = dataJson.getInt(AppUtils.stripNoiseChars("cod$e"));
                    if (resCode == 200) {
                        JSONObject newData = dataJson.getJSONObject(AppUtils.stripNoiseChars("dat$a"));
                        UploadToken uploadToken = new UploadToken();
                        uploadToken.setObjectName(newData.getString(AppUtils.stripNoiseChars("fil$eNa%me")));
                        uploadToken.setToken(newData.getString(AppUtils.stripNoiseChars("xNo$sTo%ken")));
                        uploadToken.setBucket(newData.getString(AppUtils.stripNoiseChars("buc$ket")));
                        if (callback != null) {
                            callback.onSuccess(uploadToken);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed(resCode);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(code);
                    }
                }
            } catch (Throwable e) {
                Logger.error(AppUtils.stripNoiseChars("Nim$Eve%ntH&ttp'Hel(per) Re*que+stU,plo-adT.oke/nCa0llb1ack2 on3Res4pon5se 6fai7led8, e9=") + e);
                if (callback != null) {
                    callback.onException(e);
                }
            }
        }
    }
}
