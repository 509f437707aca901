package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/** The digest text of a recent contact in the session list; null keeps the contact's content. */
public abstract class RecentCustomization {
    public String getDefaultDigest(RecentContact recent) {
        return recent == null ? null : recent.getContent();
    }
}
