package com.netease.nimlib.team;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Whether a team message is notified. In batch mode (many messages at once) team messages are
 * folded into one notice, so each alone is suppressed; a muted member entry suppresses too.
 */
public final class TeamNotifyHelper {
    private static volatile boolean batchMode;

    private TeamNotifyHelper() {
    }

    public static void setBatchMode(boolean on) {
        batchMode = on;
    }

    public static void resetBatchMode() {
        batchMode = false;
    }

    /** True for a team message while in batch mode or while this account muted the team. */
    public static boolean shouldSuppress(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.Team) {
            return false;
        }
        if (batchMode) {
            return true;
        }
        TeamMember self = TeamCache.getSelfMember(message.getSessionId());
        return self != null && self.isMute();
    }
}
