/*
 * Message kinds, each paired with a stored int and a short placeholder text. typeOfValue maps an
 * int back by a linear scan.
 */
package com.netease.nimlib.sdk.msg.constant;

/** The kind of message, with the value used on the wire and in storage. */
public enum MsgTypeEnum {
    undef(-1, "Unknown"),
    text(0, ""),
    image(1, "[image]"),
    audio(2, "[audio]"),
    video(3, "[video]"),
    location(4, "[location]"),
    notification(5, "[notification]"),
    file(6, "[file]"),
    avchat(7, "[call]"),
    tip(10, "[tip]"),
    robot(11, "[robot]"),
    /**
     * nrtc_netcall has the same [call] text as avchat, so the placeholder text alone can't tell
     * the two apart.
     */
    nrtc_netcall(12, "[call]"),
    custom(100, "[custom]");

    private final int value;
    private final String sendMessageTip;

    MsgTypeEnum(int value, String sendMessageTip) {
        this.value = value;
        this.sendMessageTip = sendMessageTip;
    }

    public int getValue() {
        return value;
    }

    public String getSendMessageTip() {
        return sendMessageTip;
    }

    public static MsgTypeEnum typeOfValue(int value) {
        for (MsgTypeEnum type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any int that no constant uses, such as 8 or 9, yields undef.
        return undef;
    }
}
