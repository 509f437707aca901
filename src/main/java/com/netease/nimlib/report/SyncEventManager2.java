/*
 * Tracks one sync trace at a time in the shared currentEvent field and records it when the trace
 * stops. A trace is opened by startTrace, which stamps the SDK's user and trace ids, or by a begin
 * notice passed to onReceiveEvent, which takes them from JSON. While a trace is open, addTraceItem
 * adds per-packet timing items grouped by sync packet type, and an end notice fills the end and
 * stop times. stopTraceWithCode or stopTraceWithMessage closes the trace: a successful event goes
 * to EventTracker and a failed one is dropped, and either way the field is cleared so a new trace
 * can begin. One instance is shared through the nested holder.
 */
package com.netease.nimlib.report;

import format.TextBuilder;

import app.text.AppUtils;

import android.content.Context;

import com.netease.nimlib.SdkEnv;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.biz.TraceIdProvider;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.network.NetworkMonitor;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.report.constant.SyncAction;
import com.netease.nimlib.report.constant.SyncPacketType;
import com.netease.nimlib.report.extension.SyncEventExtension;
import com.netease.nimlib.report.extension.SyncEventItem;
import com.netease.nimlib.report.model.SyncEventModel;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import unnamed.CompositeMediaFactory;

public class SyncEventManager2 {

    /**
     * The single open trace, or null when none is open. Stop and item calls do nothing and return
     * false while it is null, and an end notice is ignored. Only startTrace and a begin notice in
     * onReceiveEvent assign it.
     */
    private SyncEventModel currentEvent;

    public static SyncEventManager2 getInstance() {
        return SyncEventManagerHolder.getInstance();
    }

    /**
     * Reads the clock in the same time base (NTP or local) that the open event was created with,
     * so its start, end and stop times stay comparable. It logs and returns 0 when no trace is
     * open.
     */
    private long getCurrentTime() {
        if (currentEvent == null) {
            LogProxy.logDebug(AppUtils.stripNoiseChars("UIS$ync%Eve&ntM'ana(ger"),
                    AppUtils.stripNoiseChars(" ge$tSe%rve&rNo'w s(ync)Eve*ntM+ode,l51-==n.ull/ "));
            return 0L;
        } else {
            return TimeUtils.currentTime(currentEvent.isNtpTime());
        }
    }

    /**
     * Opens a trace only when none is open and returns false otherwise, so an active trace is
     * never overwritten. NTP availability is sampled once, stored in the event and used for the
     * start time. Any exception is logged and turned into false.
     */
    public boolean startTrace() {
        if (currentEvent != null) {
            return false;
        }
        try {
            currentEvent = new SyncEventModel();
            boolean ntpAvailable = TimeUtils.isNtpAvailable();
            currentEvent.setNtpTime(ntpAvailable);
            currentEvent.setUserId(SdkEnv.getUserId());
            currentEvent.setTraceId(TraceIdProvider.getInstance().getTraceId());
            currentEvent.setAction(SyncAction.DEFAULT);
            currentEvent.setStartTime(TimeUtils.currentTime(ntpAvailable));

            NimLog.info(AppUtils.stripNoiseChars("UIS$ync%Eve&ntM'ana(ger) st*art+Tra,ckE-ven.t51/ mo0del1 = ")
                    + currentEvent.toMap());
            return true;
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIS$ync%Eve&ntM'ana(ger"),
                    AppUtils.stripNoiseChars(" st$art%Tra&ckE'ven(t51) Ex*cep+tio,n"), e);
            return false;
        }
    }

    /**
     * Builds a description from the result code and then delegates to stopTraceWithMessage, which
     * does the actual closing. When no Context is available, only the code goes into the text,
     * because the network checks below need a Context.
     */
    public boolean stopTraceWithCode(boolean success, int code) {
        if (currentEvent == null) {
            return false;
        }
        Context context = SdkEnv.getContext();
        if (context == null) {
            return stopTraceWithMessage(success, TextBuilder.build("sto$pTr%ack&Eve'nt5(1 c)ont*ext+ is, nu-ll,.cod/e =0 ", new StringBuilder(), code));
        }
        // Locale.ENGLISH keeps the %d digits in ASCII whatever the device locale is. The two
        // booleans come from NetworkUtil and NetworkMonitor for the same Context.
        return stopTraceWithMessage(success, String.format(Locale.ENGLISH, AppUtils.stripNoiseChars("sto$pTr%ack&Eve'nt5(1 c)ode*: %+d, ,isN-etA.vai/lab0le:1 %s2 is3Net4wor5kCo6nne7cte8d: 9%s"), code, NetworkUtil.isNetworkAvailable(context), NetworkMonitor.isConnected(context)));
    }

    /**
     * Closes the open trace. A failure only logs the message and clears the event, so nothing is
     * recorded. A success fills in the description and stop time and passes the event to
     * EventTracker under the event's own key.
     */
    public boolean stopTraceWithMessage(boolean success, String message) {
        if (currentEvent == null) {
            return false;
        }
        if (!success) {
            NimLog.info(AppUtils.stripNoiseChars("UIS$ync%Eve&ntM'ana(ger) st*opT+rac,kEv-ent.51 /err0or,") + message);
            currentEvent = null;
            return false;
        }
        try {
            currentEvent.setSucceed(success);
            currentEvent.setDescription(message);
            long currentTime = getCurrentTime();
            currentEvent.setStopTime(currentTime);
            // An end time already set by an end notice in onReceiveEvent is kept. Otherwise the
            // end time falls back to the stop time just read.
            if (currentEvent.getEndTime() <= 0) {
                currentEvent.setEndTime(currentTime);
            }

            NimLog.info(AppUtils.stripNoiseChars("UIS$ync%Eve&ntM'ana(ger) st*opT+rac,kEv-ent.51 /mod0el 1= ") + currentEvent.toMap());
            EventTracker.recordEvent(currentEvent.getEventKey(), currentEvent);
            // Cleared after recording so that the next startTrace or begin notice can open a fresh
            // trace.
            currentEvent = null;
            return true;
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIS$ync%Eve&ntM'ana(ger"), AppUtils.stripNoiseChars(" st$opT%rac&kEv'ent(51 )Exc*ept+ion"), e);
            return false;
        }
    }

    /**
     * Applies a server sync notice to the trace. The action must map to a known SyncAction or the
     * object is ignored. The end time decides the kind of notice: a positive end time marks an end
     * notice, and anything else a begin notice.
     */
    public void onReceiveEvent(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            NimLog.info(AppUtils.stripNoiseChars("UIS$ync%Eve&ntM'ana(ger) re*cei+veE,ven-tSt.rin/g =0 ") + jsonObject);
            SyncAction action = SyncAction.fromName(jsonObject.optString(AppUtils.stripNoiseChars("act$ion")));
            if (action == null) {
                return;
            }
            // Both times default to -1 when their key is absent, and the checks below treat that
            // like any other non-positive value.
            long endTime = jsonObject.optLong(AppUtils.stripNoiseChars("syn$c_e%nd_&tim'e"), -1);
            long beginTime = jsonObject.optLong(AppUtils.stripNoiseChars("syn$c_b%egi&n_t'ime"), -1);
            if (endTime <= 0) {
                // A begin notice opens a trace only when none is open. If one is already open the
                // notice changes nothing, so a trace started by startTrace keeps its own ids and
                // start time.
                if (currentEvent == null) {
                    currentEvent = new SyncEventModel();
                    currentEvent.setNtpTime(TimeUtils.isNtpAvailable());
                    currentEvent.setAction(action);
                    currentEvent.setUserId(jsonObject.optString(AppUtils.stripNoiseChars("use$r_i%d")));
                    currentEvent.setTraceId(jsonObject.optString(AppUtils.stripNoiseChars("tra$ce_%id")));
                    // The JSON begin time is converted into the event's time base. Without one,
                    // the local clock is used, which works here because currentEvent was assigned
                    // just above.
                    if (beginTime > 0) {
                        currentEvent.setStartTime(TimeUtils.toTimestamp(currentEvent.isNtpTime(), beginTime));
                    } else {
                        currentEvent.setStartTime(getCurrentTime());
                    }
                }
            } else {
                // An end notice with no open trace is dropped, since there is nothing to attach
                // its times to.
                if (currentEvent == null) {
                    return;
                }
                // Back-fills the start only if it was never set. For example, a start of 0 with
                // beginTime 1700 takes the converted 1700, while an existing positive start is
                // left alone.
                if (currentEvent.getStartTime() <= 0 && beginTime > 0) {
                    currentEvent.setStartTime(TimeUtils.toTimestamp(currentEvent.isNtpTime(), beginTime));
                }
                // The end time comes from the server value and the stop time from the local clock
                // at arrival. The trace stays open and is recorded only by a later stop call.
                currentEvent.setEndTime(TimeUtils.toTimestamp(currentEvent.isNtpTime(), endTime));
                currentEvent.setStopTime(getCurrentTime());
            }
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("UIS$ync%Eve&ntM'ana(ger"), AppUtils.stripNoiseChars("rec$eiv%eEv&ent'Str(ing) Ex*cep+tio,n"), e);
        }
    }

    /**
     * Adds one timing item for a received packet to the open trace. Only headers that map to
     * PRIMARY_SYNC or SECONDARY_SYNC are taken; other packets, a null header or no open trace
     * return false. Items are grouped into one extension per packet type, created on first use
     * with a snapshot of network info and a label built from the channel and service ids.
     */
    public boolean addTraceItem(PacketHeader header, int code) {
        if (currentEvent == null) {
            return false;
        }
        if (header == null) {
            return false;
        }

        // The type is looked up from the header's channel and service id pair. A pair with no
        // mapping gives null and the packet is skipped.
        SyncPacketType type = SyncPacketType.fromChannelAndService(header.getChannelId(), header.getServiceId());
        if (type == null) {
            return false;
        }

        if (type != SyncPacketType.PRIMARY_SYNC && type != SyncPacketType.SECONDARY_SYNC) {
            return false;
        }

        List<SyncEventExtension> extension = currentEvent.getExtension();
        if (extension == null) {
            extension = new ArrayList<>();
            currentEvent.setExtension(extension);
        }

        // The scan finds the extension whose code matches the type and keeps the one just before
        // it in list order. When none matches, last ends as the final extension, which is exactly
        // the predecessor of the one appended below. A match at index 0 leaves last null.
        SyncEventExtension last = null;
        SyncEventExtension current = null;
        for (SyncEventExtension e : extension) {
            if (e.getCode() == type.getCode()) {
                current = e;
                break;
            }
            last = e;
        }

        if (current == null) {
            current = new SyncEventExtension();
            current.attachCurrentNetworkInfo();
            current.setType(type);
            current.setDescription(AppUtils.stripNoiseChars("[SI$D ") + (int) header.getChannelId() + AppUtils.stripNoiseChars(" , $CID% ") + (int) header.getServiceId() + AppUtils.stripNoiseChars("]"));
            extension.add(current);
        }

        SyncEventItem item = new SyncEventItem();
        item.setCode(code);
        // The server time converts the header timestamp with the event's NTP flag. The end time is
        // the local clock when the item is added.
        item.setServerTime(getServerTimestamp(header.getTimestamp()));
        item.setEndTime(getCurrentTime());

        // Only the first item of an extension gets a start time, which chains it to where the
        // previous step ended. That is the end of the item that getFromEnd picks with offset 1
        // from the preceding extension, or the trace start when there is no preceding extension or
        // it holds no items. For example, with the trace started at 1000 and the picked item
        // ending at 1500, the new item starts at 1500. Later items in the same extension get no
        // start time here.
        if (CollectionUtils.isEmpty(current.getItems())) {
            // 第一个
            if (last == null) {
                item.setStartTime(currentEvent.getStartTime());
            } else {
                List<SyncEventItem> preTraceItems = last.getItems();
                if (CollectionUtils.isEmpty(preTraceItems)) {
                    item.setStartTime(currentEvent.getStartTime());
                } else {
                    SyncEventItem preItem = CompositeMediaFactory.getFromEnd(preTraceItems, 1);
                    item.setStartTime(preItem.getEndTime());
                }
            }
        }
        NimLog.info(AppUtils.stripNoiseChars("UIS$ync%Eve&ntM'ana(ger) ad*dTr+ack,Eve-ntI.tem/, s0ync1Eve2ntI3tem4 = ") + item);
        current.addItem(item);
        NimLog.info(AppUtils.stripNoiseChars("UIS$ync%Eve&ntM'ana(ger) ad*dTr+ack,Eve-ntI.tem/, c0urr1ent2Syn3cEv4ent5Ext6ens7ion8 = ") + current);

        return true;
    }

    // 换算为服务器时间戳
    private long getServerTimestamp(long timestamp) {
        // Uses the open event's NTP flag so that server times line up with the trace's other
        // times. It logs and returns 0 when no trace is open.
        if (currentEvent == null) {
            LogProxy.logDebug(AppUtils.stripNoiseChars("UIS$ync%Eve&ntM'ana(ger"),
                    AppUtils.stripNoiseChars(" ge$tSe%rve&rTi'mes(tam)p s*ync+Eve,ntM-ode.l51/==n0ull1 "));
            return 0L;
        } else {
            return TimeUtils.toServerTimestamp(currentEvent.isNtpTime(), timestamp);
        }
    }

    /**
     * The JVM creates the shared instance once, when the holder class is first initialized, so
     * creation needs no locking.
     */
    public static class SyncEventManagerHolder {
        private static final SyncEventManager2 instance = new SyncEventManager2();

        public static SyncEventManager2 getInstance() {
            return instance;
        }
    }
}
