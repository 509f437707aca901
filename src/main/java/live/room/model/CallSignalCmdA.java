/*
 * Wraps an int code together with a NotificationCmd, or any other object, as a TaggedValue
 * subclass.
 */
package live.room.model;

import app.ui2.TaggedValue;

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd;

public final class CallSignalCmdA extends TaggedValue {
    public CallSignalCmdA(int code, NotificationCmd cmd) {
        super(code, cmd);
    }

    public CallSignalCmdA(int code, Object obj) {
        super(code, obj);
    }
}
