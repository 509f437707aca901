package live.room.model;

import app.ui2.TaggedValue;

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd;

/**
 * The event bus dispatches by class. CallAbilityController reacts to code 8213 of this type.
 */
public final class CallSignalCmdB extends TaggedValue {
    /** The code as the fields the room fragments' Java subscribers read it by (cmd, command). */
    public final int cmd;
    public final int command;

    public CallSignalCmdB(int code, NotificationCmd cmd) {
        super(code, cmd);
        this.cmd = code;
        this.command = code;
    }

    public CallSignalCmdB(int code, Object obj) {
        super(code, obj);
        this.cmd = code;
        this.command = code;
    }

    /** The code, under the name the private-call controller switches on (8199: an incoming call). */
    public final int getCmd() {
        return code;
    }
}
