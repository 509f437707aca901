package app.live.notify;

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd;

/**
 * Immutable holder for a notification command and its numeric cmd_id.
 */
public final class CmdHolder {
    public final int cmdId;
    public final Object cmd;

    /**
     * Both fields are final, and the id is stored as given without being checked against cmd.
     */
    public CmdHolder(int cmdId, NotificationCmd cmd) {
        this.cmdId = cmdId;
        this.cmd = cmd;
    }
}
