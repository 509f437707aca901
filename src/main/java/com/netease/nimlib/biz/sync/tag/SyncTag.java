/*
 * Each constant carries the tag it is sent under, and here every tag equals the constant's
 * ordinal, from 0 to 28. getValue returns the stored number, not the ordinal, so reordering the
 * constants leaves the tags unchanged.
 */
package com.netease.nimlib.biz.sync.tag;

/** Kinds of data the login sync asks for, each under its tag in the sync request body. */
public enum SyncTag {
    ENTRY(0),
    SELF_INFO(1),
    OFFLINE_MSG(2),
    TEAM_INFO(3),
    MUTE(4),
    ROAMING_CONFIG(5),
    ROAMING_MSG(6),
    BLACK_LIST(7),
    FRIEND(8),
    USER_INFO(9),
    USER_INFO_NULL(10),
    READ_MSG(11),
    NO_OFFLINE_PUSH(12),
    SELF_TEAM_NUM(13),
    REVOKE_MSG(14),
    SESSION_ACK(15),
    ROBOT(16),
    BROADCAST_MSG_ID(17),
    BROADCAST_MSG(18),
    SUPER_TEAM_INFO(19),
    SUPER_TEAM_MEMBER(20),
    SUPER_TEAM_SESSION_ACK(21),
    DELETE_MSG_SELF(22),
    STICK_TOP_SESSION(23),
    EXTENSION(24),
    SELF_SUPER_TEAM_MSG(25),
    SUPER_TEAM_REVOKE_MSG(26),
    P2P_TEAM_MODIFY_MSG(27),
    /**
     * Nothing checks the values for duplicates, so a new constant needs a number not yet used.
     */
    SUPER_TEAM_MODIFY_MSG(28);

    private final int value;

    SyncTag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
