/*
 * Mutable settings for pushing a team message to chosen members: a list of accounts, a text and a
 * forced flag.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;
import java.util.List;

/** Team-message push to chosen members: who (null: everyone), the text, and whether it is forced. */
public class MemberPushOption implements Serializable {
    private List<String> forcePushList;
    private String forcePushContent;
    /**
     * Starts true, so a new option forces the push unless setForcePush(false) is called. The list
     * and the content start null.
     */
    private boolean isForcePush = true;

    public List<String> getForcePushList() {
        return forcePushList;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through.
     */
    public void setForcePushList(List<String> forcePushList) {
        this.forcePushList = forcePushList;
    }

    public String getForcePushContent() {
        return forcePushContent;
    }

    public void setForcePushContent(String forcePushContent) {
        this.forcePushContent = forcePushContent;
    }

    public boolean isForcePush() {
        return isForcePush;
    }

    public void setForcePush(boolean forcePush) {
        isForcePush = forcePush;
    }
}
