/*
 * Reads one account's mute and black marks from a packet into private fields; fromProperty is
 * their only writer.
 */
package com.netease.nimlib.user;

import com.netease.nimlib.push.packet.body.PacketBody;

/** Whether this account muted or blocked another: account 1, mute 2, black 3, times 4 and 5. */
public class UserSpecialTag {
    private String account;
    private boolean mute;
    private boolean black;
    private long createTime;
    private long updateTime;

    public static UserSpecialTag fromProperty(PacketBody body) {
        UserSpecialTag tag = new UserSpecialTag();
        tag.account = body.getString(1);
        // Only exactly 1 sets the mark; 0, 2 or any other number leaves it false. Tag 3 is read
        // the same way.
        tag.mute = body.getInteger(2) == 1;
        tag.black = body.getInteger(3) == 1;
        tag.createTime = body.getLong(4);
        tag.updateTime = body.getLong(5);
        return tag;
    }

    public String getAccount() {
        return account;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isBlack() {
        return black;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
