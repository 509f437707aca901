package com.netease.nimlib.sdk.mixpush;

import java.io.Serializable;

/** Settings of the vendor push channels: the certificate names registered for each. */
public class MixPushConfig implements Serializable {
    public String fcmCertificateName;
    public String xmAppId;
    public String xmAppKey;
    public String xmCertificateName;
    public String hwAppId;
    public String hwCertificateName;
    public String vivoCertificateName;
    public String oppoAppId;
    public String oppoAppKey;
    public String oppoAppSercet;
    public String oppoCertificateName;
    public String mzAppId;
    public String mzAppKey;
    public String mzCertificateName;
    public String honorCertificateName;
    /** Register every vendor channel and let the tokens decide which one is used. */
    public boolean autoSelectPushType;
    /** The app hands over the push token itself instead of the SDK asking the vendor. */
    public boolean manualProvidePushToken;

    /** The settings as JSON (null fields left out), as the login report records them. */
    public org.json.JSONObject toJson() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.putOpt("fcmCertificateName", fcmCertificateName);
            json.putOpt("xmAppId", xmAppId);
            json.putOpt("xmAppKey", xmAppKey);
            json.putOpt("xmCertificateName", xmCertificateName);
            json.putOpt("hwAppId", hwAppId);
            json.putOpt("hwCertificateName", hwCertificateName);
            json.putOpt("vivoCertificateName", vivoCertificateName);
            json.putOpt("oppoAppId", oppoAppId);
            json.putOpt("oppoAppKey", oppoAppKey);
            json.putOpt("oppoAppSercet", oppoAppSercet);
            json.putOpt("oppoCertificateName", oppoCertificateName);
            json.putOpt("mzAppId", mzAppId);
            json.putOpt("mzAppKey", mzAppKey);
            json.putOpt("mzCertificateName", mzCertificateName);
            json.putOpt("honorCertificateName", honorCertificateName);
            json.put("autoSelectPushType", autoSelectPushType);
            json.put("manualProvidePushToken", manualProvidePushToken);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }
}
