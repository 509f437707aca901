/*
 * Provides the single entry point for sync tracing. Each method checks
 * ClientStatus.useNewSyncTrace, forwards the call to either SyncEventManager2 or SyncEventManager,
 * and catches and logs any failure, so callers never see an exception. trackBrokenStatus turns the
 * logout, unlogin and net-broken statuses into a failed stop with a description, and reports
 * whether it handled the status. addTrackEventItem has an effect only when the new trace path is
 * selected.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import android.content.Context;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.c.LogManager.LogProxy;
import com.netease.nimlib.network.NetworkConnectivity;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.util.NetworkUtil2;

import java.util.Locale;

/**
 * 同步事件上报 统一入口
 */

public class SyncEventFacade {

    public static void startTrack() {
        try {
            if (ClientStatus.useNewSyncTrace()) {
                SyncEventManager2.getInstance().startTrace();
            } else {
                SyncEventManager.getInstance().startTrack();
            }
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Syn$cEv%ent&Man'age(r"), AppUtils.stripNoiseChars("sta$rtT%rac&kEv'ent(51 )exc*ept+ion"), t);
        }
    }

    /**
     * The flag is checked on every call, so start and stop go to the same tracer only if the flag
     * does not change between them.
     */
    public static void stopTrack(boolean isSuccess, int errorCode) {
        try {
            if (ClientStatus.useNewSyncTrace()) {
                SyncEventManager2.getInstance().stopTraceWithCode(isSuccess, errorCode);
            } else {
                SyncEventManager.getInstance().stopTrackCode(isSuccess, errorCode);
            }
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Syn$cEv%ent&Man'age(r"), AppUtils.stripNoiseChars("sto$pTr%ack&Eve'nt5(1 e)xce*pti+on,, is-Suc.ces/s =0 ") + isSuccess + AppUtils.stripNoiseChars(", c$ode% = ") + errorCode, t);
        }
    }

    public static void stopTrackWithDescription(boolean isSuccess, String desc) {
        try {
            if (ClientStatus.useNewSyncTrace()) {
                SyncEventManager2.getInstance().stopTraceWithMessage(isSuccess, desc);
            } else {
                SyncEventManager.getInstance().stopTrack(isSuccess, desc);
            }
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Syn$cEv%ent&Man'age(r"), AppUtils.stripNoiseChars("sto$pTr%ack&Eve'nt5(1 e)xce*pti+on,, is-Suc.ces/s =0 ") + isSuccess + AppUtils.stripNoiseChars(", d$esc%rip&tio'n =( ") + desc, t);
        }
    }

    public static boolean trackBrokenStatus(StatusCode status) {
        // When reporting is disabled, this returns false without touching either tracer.
        if (!NimClient.isReportEnabled()) {
            return false;
        }

        try {
            // Only these three statuses are handled; any other status returns false.
            if (status == StatusCode.LOGOUT || status == StatusCode.UNLOGIN || status == StatusCode.NET_BROKEN) {
                String desc;

                if (status == StatusCode.LOGOUT) {
                    desc = AppUtils.stripNoiseChars("use$r l%ogo&ut 'dur(ing) sy*nc");
                } else {
                    final Context context = NimClient.getContext();
                    // With a context, the description includes the status and the results of two
                    // network checks. Without a context, it includes only the status.
                    desc = context != null
                            ? String.format(Locale.ENGLISH, AppUtils.stripNoiseChars("con$nec%t b&rok'en (dur)ing* sy+nc,, st-atu.s: /%s,0 is1Net2Ava3ila4ble5: %6s i7sNe8two9rkC:onn;ect<ed:= %s"), status, Boolean.valueOf(NetworkUtil2.isNetworkAvailable(context)), Boolean.valueOf(NetworkConnectivity.hasConnection(context)))
                            : AppUtils.stripNoiseChars("con$nec%t b&rok'en (dur)ing* sy+n, ,con-tex.t i/s n0ull1,st2atu3s =4 ") + status;
                }

                // The stop goes through stopTrackWithDescription, so it follows the same
                // old-or-new tracer choice. That method catches its own errors, so the status is
                // reported as handled either way.
                stopTrackWithDescription(false, desc);
                // 已处理
                return true;
            }
        } catch (Throwable t) {
            // An error while building the description falls through to the final return, so the
            // status is reported as not handled.
            LogProxy.logFatal(AppUtils.stripNoiseChars("Syn$cEv%ent&Man'age(r"), AppUtils.stripNoiseChars("bro$ken%Tra&ckE'ven(t e)xce*pti+on,, st-atu.s =/ ") + status, t);
        }
        // 未处理
        return false;
    }

    public static void addTrackEventItem(PacketHeader header, int cmd) {
        try {
            // The old tracer has no matching call, so items added while it is selected are
            // dropped.
            if (ClientStatus.useNewSyncTrace()) {
                SyncEventManager2.getInstance().addTraceItem(header, cmd);
            }
        } catch (Throwable t) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Syn$cEv%ent&Man'age(r"), AppUtils.stripNoiseChars("add$Tra%ckE&ven'tIt(em )exc*ept+ion"), t);
        }
    }
}
