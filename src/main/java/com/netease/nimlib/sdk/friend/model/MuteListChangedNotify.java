/*
 * An immutable pair holding one account and its new mute state, both fixed by the constructor.
 */
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;

/** An account whose messages were muted or unmuted. */
public class MuteListChangedNotify implements Serializable {

    private final String account;
    private final boolean mute;

    public MuteListChangedNotify(String account, boolean mute) {
        this.account = account;
        this.mute = mute;
    }

    public String getAccount() {
        return account;
    }

    public boolean isMute() {
        return mute;
    }
}
