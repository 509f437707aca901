/*
 * Reads one friend entry from a packet into a Friend and wraps it. The wrapper's constructor is
 * private, so fromProperty is the only way to build one, and getFriend hands out the same inner
 * object each time.
 */
package com.netease.nimlib.user;

import com.netease.nimlib.push.packet.body.PacketBody;

/**
 * A friend entry read from a packet: account 4, flag 5, reverse flag 6, source 7, alias 8, bits
 * 9, extension 10, create time 11, update time 12, server extension 13.
 */
public class FriendWrapper {
    private final Friend friend;

    private FriendWrapper(Friend friend) {
        this.friend = friend;
    }

    public static FriendWrapper fromProperty(PacketBody body) {
        // Fills the package-private fields directly, since Friend has no setters; tags 1 to 3 are
        // not read.
        Friend friend = new Friend();
        friend.account = body.getString(4);
        friend.flag = body.getInteger(5);
        friend.beFlag = body.getInteger(6);
        friend.source = body.getInteger(7);
        friend.alias = body.getString(8);
        // Read as a long, unlike the int flags, and passed through unchanged.
        friend.bits = body.getLong(9);
        friend.extension = body.getString(10);
        friend.createTime = body.getLong(11);
        friend.updateTime = body.getLong(12);
        friend.serverExtension = body.getString(13);
        return new FriendWrapper(friend);
    }

    public Friend getFriend() {
        return friend;
    }

    /** One friend of this account. */
    public static class Friend {
        /**
         * Package-private with no setters, so only code in this package can change a Friend after
         * it is read.
         */
        String account;
        int flag;
        int beFlag;
        int source;
        String alias;
        long bits;
        String extension;
        long createTime;
        long updateTime;
        String serverExtension;

        public String getAccount() {
            return account;
        }

        /** 1 while this account counts the other as a friend. */
        public int getFlag() {
            return flag;
        }

        public int getBeFlag() {
            return beFlag;
        }

        public int getSource() {
            return source;
        }

        public String getAlias() {
            return alias;
        }

        public long getBits() {
            return bits;
        }

        public String getExtension() {
            return extension;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getServerExtension() {
            return serverExtension;
        }

        @Override
        public String toString() {
            // Lists only account, flag and alias; the other fields stay out of the text.
            return "Friend{account=" + account + ", flag=" + flag + ", alias=" + alias + '}';
        }
    }
}
