/*
 * A serializable holder for one flag: whether download URLs are hidden in the SDK's logs.
 */
package com.netease.nimlib.sdk.misc.model;

import java.io.Serializable;

/** What the SDK hides in its logs. */
public class LogDesensitizationConfig implements Serializable {
    private boolean hideDownloadUrl;

    /**
     * Leaves hideDownloadUrl false, so URLs are shown unless it is set.
     */
    public LogDesensitizationConfig() {
    }

    public LogDesensitizationConfig(boolean hideDownloadUrl) {
        this.hideDownloadUrl = hideDownloadUrl;
    }

    public boolean isHideDownloadUrl() {
        return hideDownloadUrl;
    }

    public void setHideDownloadUrl(boolean hideDownloadUrl) {
        this.hideDownloadUrl = hideDownloadUrl;
    }
}
