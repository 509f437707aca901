/*
 * Wraps a report model with the time and network type captured when it is built, so a runner can
 * later judge whether the probe is still worth running. On execute it reads the current link from
 * the link cache, runs a WebSocket probe against it, and records the outcome in the cache as a
 * connect success or failure. It then packs the model's map and the probe transcript into a detail
 * string and closes the TCP track it opened before connecting. The callback runs on whichever
 * thread WebSocketClient delivers from: an OkHttp listener thread or the thread waiting in
 * connect.
 */
package com.netease.nimlib.push.websocket;

import android.os.SystemClock;
import android.util.Log;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.link.AbstractLinkCache;
import com.netease.nimlib.push.link.DefaultLinkCache;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.report.constant.ReportEvent;
import com.netease.nimlib.report.constant.ReportSource;
import com.netease.nimlib.report.model.ReportModel;
import com.netease.nimlib.util.NetworkUtil2;

import java.util.Map;

import org.json.JSONObject;

public class ScheduledTask {
    private final ReportModel eventModel;

    private final long createdTime;

    private final int networkType;

    public ScheduledTask(final ReportModel eventModel) {
        // elapsedRealtime is monotonic and keeps counting through device sleep, so the age
        // TaskController computes from it is not thrown off by wall-clock changes.
        this.createdTime = SystemClock.elapsedRealtime();
        // TaskController compares this value with the network type at run time and skips the task
        // if the two differ.
        this.networkType = NetworkUtil2.getConnectionType(NimClient.getContext());
        this.eventModel = eventModel;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void execute() {
        // The address is read when the task runs, not when it is built, so the probe targets
        // whichever link is current at that moment.
        final ServerAddress address = DefaultLinkCache.getInstance().getCurrentLink();
        // With no current link the task only logs; no track is started, so no matching stop call
        // is needed.
        if (address == null) {
            Log.i(AppUtils.decode("Web$Soc%ket&Sch'edu(led)Tas*k"), String.format(AppUtils.decode("ski$p w%ebl&ink' pr(obe) as* no+ li,nkA-ddr.ess")));
        } else {
            Log.i(AppUtils.decode("Web$Soc%ket&Sch'edu(led)Tas*k"), String
                    .format(AppUtils.decode("%s $exe%cut&ed '%s (at )%s"), ScheduledTask.this, address,
                            SystemClock.elapsedRealtime()));
            // This track is closed by stopTcpTrack inside the callback, which the client invokes
            // at most once.
            TrackReporter.startTcpTrack(address, ReportEvent.WEBSOCKET_PROBE);
            // connect waits on a latch for up to the probe timeout, so execute blocks the calling
            // thread until a result arrives or that timeout passes.
            new WebSocketClient().connect(address, new WebSocketClient.ResultCallback() {
                @Override
                public void onResult(int code, boolean ok, String msg) {
                    LogProxy.logVerbose(AppUtils.decode("Web$Soc%ket&Sch'edu(led)Tas*k"), String.format(AppUtils.decode("onR$esu%lt &%s '%s (%s )%s"), address, code, ok, msg));
                    if (ok) {
                        final AbstractLinkCache linkCache = DefaultLinkCache.getInstance();
                        // Success is recorded by host and port, while failure passes the whole
                        // address object.
                        linkCache.onLinkConnectSuccess(address.host, address.port);
                    } else {
                        DefaultLinkCache.getInstance().onLinkConnectFailed(address);
                    }
                    // The map comes from the report model captured at construction, not from the
                    // state at probe time.
                    final Map<String, Object> props = eventModel.toMap();
                    String errorDetail;
                    // If building the JSON throws, a plain formatted string holding the same
                    // message and map is used instead.
                    try {
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put(AppUtils.decode("tcp"), new JSONObject(props));
                        jsonObject.put(AppUtils.decode("web$soc%ket"), msg);
                        errorDetail = jsonObject.toString();
                    } catch (final Throwable e) {
                        errorDetail = String.format(AppUtils.decode("onR$esu%lt:& %s' %s"), msg, props);
                    }
                    // A successful probe is reported as not ok, with 200 negated.
                    if (ok) {
                        // Only code 200 is negated; a binary reply delivers the packet tag as its
                        // code, which passes through unchanged, and ok is cleared in both cases.
                        if (code == 200) {
                            code = -code;
                        }
                        ok = false;
                    }
                    TrackReporter.stopTcpTrack(address, ReportSource.WEBSOCKET, code,
                            errorDetail, ok);
                }
            });
        }
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // This text appears in the log lines of execute and of TaskController's skip messages.
        builder.append(AppUtils.decode("Sch$edu%led&Tas'k{s(che)dul*edT+ime,="));
        builder.append(createdTime);
        builder.append(AppUtils.decode(", n$etw%ork&Typ'e="));
        builder.append(networkType);
        builder.append(AppUtils.decode(", l$ogi%nEv&ent'Mod(el="));
        builder.append(eventModel);
        builder.append('}');
        return builder.toString();
    }

    /**
     * TaskController reads this to detect a change of network type between creation and execution.
     */
    public int getNetworkType() {
        return networkType;
    }
}
