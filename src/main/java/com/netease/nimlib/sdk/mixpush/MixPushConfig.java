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
    /** Register every vendor channel and let the tokens decide which one is used. */
    public boolean autoSelectPushType;
    /** The app hands over the push token itself instead of the SDK asking the vendor. */
    public boolean manualProvidePushToken;
}
