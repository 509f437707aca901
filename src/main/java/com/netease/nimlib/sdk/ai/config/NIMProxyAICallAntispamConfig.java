package com.netease.nimlib.sdk.ai.config;

import java.io.Serializable;

/** Anti-spam check of a proxied model call: whether it runs and with which business id. */
public class NIMProxyAICallAntispamConfig implements Serializable {
    private boolean antispamEnabled = true;
    private String antispamBusinessId;

    public boolean isAntispamEnabled() {
        return antispamEnabled;
    }

    public void setAntispamEnabled(boolean antispamEnabled) {
        this.antispamEnabled = antispamEnabled;
    }

    public String getAntispamBusinessId() {
        return antispamBusinessId;
    }

    public void setAntispamBusinessId(String antispamBusinessId) {
        this.antispamBusinessId = antispamBusinessId;
    }
}
