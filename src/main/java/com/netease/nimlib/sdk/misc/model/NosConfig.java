package com.netease.nimlib.sdk.misc.model;

import android.text.TextUtils;

import java.io.Serializable;

/** CDN settings for NOS downloads: the CDN domain and the object-name prefix it serves. */
public class NosConfig implements Serializable {
    private final String cdnDomain;
    private final String objectNamePrefix;

    public NosConfig(String cdnDomain, String objectNamePrefix) {
        this.cdnDomain = cdnDomain;
        this.objectNamePrefix = objectNamePrefix;
    }

    public String getCdnDomain() {
        return cdnDomain;
    }

    public String getObjectNamePrefix() {
        return objectNamePrefix;
    }

    /** Usable when a CDN domain is set. */
    public boolean isValid() {
        return !TextUtils.isEmpty(cdnDomain);
    }
}
