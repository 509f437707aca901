/*
 * Converts upload tokens between JSON and objects: parse and parseList read a single object or an
 * array through fromJsonObject, while toJsonString and toJsonArray write back through
 * toJsonObject. The two private converters use the same keys, so a token written out and read back
 * keeps its bucket, token, object name, expiry, scene, file expiry time, short URL and app key.
 * The enabled flag is not among them and is set only through setEnabled.
 */
package com.netease.nimlib.net.a.b.token;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadToken {

    private String bucket;
    private int expire;
    private String objectName;
    private String token;
    private String scene;
    private long fileExpireTime;
    /**
     * Starts false and is never read from or written to JSON, so a token rebuilt by parse or
     * parseList reports false until setEnabled is called.
     */
    private boolean enabled = false;
    private String shortUrl;
    private String appKey;

    public static UploadToken parse(String json) {
        return fromJsonObject(JsonUtil.parseObject(json));
    }

    public long getFileExpireTime() {
        return fileExpireTime;
    }

    public String getToken() {
        return token;
    }

    public String getBucket() {
        return bucket;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns an empty list for null or empty input. Any exception while parsing is swallowed, so
     * the list holds only the tokens added before the failure; for an array whose third element is
     * not an object, the first two tokens are returned.
     */
    public static ArrayList<UploadToken> parseList(String json) {
        ArrayList<UploadToken> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONArray array = JsonUtil.parseArray(json);
                for (int i = 0; i < array.length(); i++) {
                    UploadToken token = fromJsonObject(array.getJSONObject(i));
                    if (token != null) {
                        list.add(token);
                    }
                }
            } catch (Exception e) {
            }
        }
        return list;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setFileExpireTime(long fileExpireTime) {
        this.fileExpireTime = fileExpireTime;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Null entries are skipped, since toJsonObject returns null for them; the list itself must not
     * be null.
     */
    public static String toJsonArray(List<UploadToken> list) {
        JSONArray array = new JSONArray();
        for (UploadToken token : list) {
            JSONObject object = toJsonObject(token);
            if (object != null) {
                array.put(object);
            }
        }
        return array.toString();
    }

    public static String toJsonString(UploadToken token) {
        JSONObject object = toJsonObject(token);
        // A null token gives null instead of a JSON string.
        return object == null ? null : object.toString();
    }

    /**
     * Every field is read through JsonUtil, so what a missing key yields is up to those getters.
     */
    private static UploadToken fromJsonObject(JSONObject object) {
        if (object == null) {
            return null;
        }
        UploadToken uploadToken = new UploadToken();
        uploadToken.setBucket(JsonUtil.getString(object, AppUtils.decode("buc$ket")));
        uploadToken.setToken(JsonUtil.getString(object, AppUtils.decode("tok$en")));
        uploadToken.setObjectName(JsonUtil.getString(object, AppUtils.decode("obj")));
        uploadToken.setExpire(JsonUtil.getInt(object, AppUtils.decode("exp$ire")));
        uploadToken.setScene(JsonUtil.getString(object, AppUtils.decode("sce$ne")));
        uploadToken.setFileExpireTime(JsonUtil.getLong(object, AppUtils.decode("fil$e_e%xpi&re")));
        uploadToken.setShortUrl(JsonUtil.getString(object, AppUtils.decode("sho$rt_%url")));
        uploadToken.setAppKey(JsonUtil.getString(object, AppUtils.decode("app$_ke%y")));
        return uploadToken;
    }

    private static JSONObject toJsonObject(UploadToken token) {
        if (token == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        JsonUtil.put(object, AppUtils.decode("buc$ket"), token.bucket);
        JsonUtil.put(object, AppUtils.decode("tok$en"), token.token);
        JsonUtil.put(object, AppUtils.decode("obj"), token.objectName);
        JsonUtil.put(object, AppUtils.decode("exp$ire"), token.expire);
        JsonUtil.put(object, AppUtils.decode("sce$ne"), token.scene);
        JsonUtil.put(object, AppUtils.decode("fil$e_e%xpi&re"), token.fileExpireTime);
        // The short URL entry is left out when the value is null or empty, so a token without one
        // writes no key for it.
        if (!TextUtils.isEmpty(token.shortUrl)) {
            JsonUtil.put(object, AppUtils.decode("sho$rt_%url"), token.shortUrl);
        }
        JsonUtil.put(object, AppUtils.decode("app$_ke%y"), token.getAppKey());
        return object;
    }
}
