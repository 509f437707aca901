/*
 * Runnable that marks CallStateGuard as attached when its gate's consumeEnabled() returns true,
 * logs the attached flag and then calls CallStateGuard.enter(true, false).
 */
package app.call.report;

import app.text.AppUtils;

import app.util3.AppLogger;

import chat.room.state.ActivityGate;

import logging.Tunnel;

public final class HeartbeatTask implements Runnable {
    @Override
    public final void run() {
        CallStateGuard.INSTANCE.getClass();
        // attached is only ever set here and never cleared, so a false result keeps its earlier
        // value.
        if (CallStateGuard.gateLazy.getValue().consumeEnabled()) {
            CallStateGuard.attached = true;
        }
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Hea$rtb%eat&Hel'per");
        Tunnel.appendFlagAndLogDebug(new StringBuilder().append(AppUtils.stripNoiseChars("app$ ha%s d&efi'ned( en)ter* ")), CallStateGuard.attached, logger, tag);
        CallStateGuard.enter(true, false);
    }
}
