/*
 * On run, a Runnable resets RtcManager.lastJoinResult and works out whether a call is active from
 * CallController (looked up through AppJoint) and CallStateManager. It logs the action, uid and
 * that flag. When no call is active, it updates RtcManager's static channel flags according to the
 * action code.
 */
package app.live.rtc;

import app.text.MessageFormatter;

import app.util3.AppLogger;

import app.call2.CallController;

import app.call.report.CallStateManager;

import app.text.AppUtils;

import unnamed.CompositeMediaFactory;

import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo;

import com.beltevik.lib.appjoint.AppJoint;

public final class ChannelActionRunnable implements Runnable {

    public final int action;
    public final String channelName;
    public final int uid;

    public ChannelActionRunnable(int i, int i2, String str) {
        this.action = i;
        this.uid = i2;
        this.channelName = str;
    }

    @Override
    public final void run() {
        // Resets the counter that ErrorReporter compares against 3 before retrying.
        RtcManager.lastJoinResult = 0;
        AppJoint.Companion.getClass();
        Object obj = AppJoint.b5.b5(CallController.class);
        // A missing CallController binding throws instead of going on.
        if (obj == null) {
            throw new IllegalStateException(MessageFormatter.formatWithClass("Nee$d i%mpl& ", new StringBuilder(), CallController.class, " in$ter%fac&e").toString());
        }
        boolean isInCall;
        // Counts as in a call when muted, or when CallStateManager reports a call; only when
        // neither holds does it stay false.
        if (!((CallController) obj).isMuted()) {
            CallStateManager.instance.getClass();
            if (!CallStateManager.InstanceHolder.getInstance().isInCall()) {
                isInCall = false;
            } else {
                isInCall = true;
            }
        } else {
            isInCall = true;
        }

        AppLogger appLogger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("dq-$Rtc%Hel&per");

        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("onS$ucc%ess& ac'tio(n="));
        int i = this.action;
        CompositeMediaFactory.appendIntAndText(sb, i, ",ui$d=");
        sb.append(this.uid);
        sb.append(AppUtils.stripNoiseChars(",is$Cal%lin&g="));
        sb.append(isInCall);
        AppLogger.info(tag, sb.toString());

        // During a call only the log line is written and no RtcManager field but lastJoinResult
        // changes.
        if (isInCall) {
            return;
        }

        // Action 6 marks the channel joined, 9 clears inChannel and rejoinPending, 14 and 15 set
        // rejoinPending, and every other code changes nothing.
        if (i != 6) {
            if (i != 9) {
                if (i != 14) {
                    if (i == 15) {
                        RtcManager.rejoinPending = true;
                        return;
                    }
                    return;
                }
                RtcManager.rejoinPending = true;
                return;
            }
            RtcManager.inChannel = false;
            RtcManager.rejoinPending = false;
            return;
        }

        if (isInCall) {
            return;
        }

        RtcManager.instance.getClass();
        // Reports code 0 for this channel name, then sets inChannel and clears any pending rejoin.
        RtcManager.reportJoinError(0, this.channelName);
        RtcManager.inChannel = true;
        RtcManager.rejoinPending = false;

        LiveChannelInfo channelInfo = RtcManager.channelInfo;
        // Null channel info leaves currentRoomId null.
        RtcManager.currentRoomId = channelInfo != null ? channelInfo.getRoomId() : null;
    }
}
