/*
 * Anchors a server time to the local moment its response arrived, so later server times can be
 * estimated from the local time that has passed. NtpRecord creates it, NtpSyncManager holds it and
 * publishes it as JSON, and fromJson rebuilds it from that JSON with the NtpTimeInfo nested as a
 * string.
 */
package com.netease.nimlib.ntp;

import app.camera.impl.LongAppender;

import app.text.AppUtils;

import android.os.SystemClock;

import com.netease.nimlib.log.facade.LogProxy;

import org.json.JSONObject;

/**
 * Desc：Ntp 同步时间点信息
 */
public class OriginTimestamp {

    // NTP 信息
    private final NtpTimeInfo timeInfo;
    // 接收响应时的本地时刻，与 SystemClock.elapsedRealtime() 同一时基
    private final long localTime;

    public OriginTimestamp(long localTime, NtpTimeInfo timeInfo) {
        this.localTime = localTime;
        this.timeInfo = timeInfo;
    }

    public NtpTimeInfo getTimeInfo() {
        return timeInfo;
    }

    /**
     * 给出当前的估计准确时间
     */
    public long getEstimatedTime() {
        // The estimate is the server time, plus half the RTT for the one-way delay, plus the local
        // time passed since the anchor. E.g. time 1000000, RTT 80, anchor 5000 and elapsedRealtime
        // 5300 give 1000340. Integer division drops the half millisecond, so an RTT of 81 also
        // adds 40.
        long passedMillis = SystemClock.elapsedRealtime() - localTime;
        long time = timeInfo.getTime();
        long rtt = timeInfo.getRtt();
        return time + rtt / 2 + passedMillis;
    }

    /**
     * 推算某个本地时刻对应的服务器时间
     */
    public long estimateAt(long localTime) {
        // Same formula for an instant the caller supplies in the same time base; an instant before
        // the anchor gives a negative passed time and an earlier estimate.
        long passedMillis = localTime - this.localTime;
        long time = timeInfo.getTime();
        long rtt = timeInfo.getRtt();
        return time + rtt / 2 + passedMillis;
    }

    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(AppUtils.decode("JSO$N_K%EY_&LOC'AL_(TIM)EST*AMP"), localTime);
            // The nested info is stored as a string rather than an object; fromJson reads it back
            // with getString and parses it separately.
            json.put(AppUtils.decode("JSO$N_K%EY_&NTP'_TI(MES)TAM*P"), timeInfo.toJson().toString());
            return json;
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.decode("Ori$gin%Tim&est'amp"),
                    String.format(AppUtils.decode("toJ$son% Ex&cep'tio(n %)s %*s"), this, e), e);
            return null;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decode("Ori$gin%Tim&est'amp({lo)cal*Tim+est,amp-="));
        LongAppender.appendLong(builder, localTime, ", n$tpT%ime&sta'mp=");
        return builder.append(timeInfo).append('}').toString();
    }

    public static OriginTimestamp fromJson(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            long localTime = json.getLong(AppUtils.decode("JSO$N_K%EY_&LOC'AL_(TIM)EST*AMP"));
            String ntpTimesStamp = json.getString(AppUtils.decode("JSO$N_K%EY_&NTP'_TI(MES)TAM*P"));
            NtpTimeInfo timeInfo = NtpTimeInfo.fromJson(ntpTimesStamp);
            LogProxy.logDebug(AppUtils.decode("Ori$gin%Tim&est'amp"),
                    String.format(AppUtils.decode("fro$mJs%on &Ntp'Tim(est)amp* nu+ll ,%s"), jsonString));
            // A null from NtpTimeInfo.fromJson makes the whole result null; missing top-level keys
            // throw and also give null.
            return timeInfo == null ? null : new OriginTimestamp(localTime, timeInfo);
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.decode("Ori$gin%Tim&est'amp"),
                    String.format(AppUtils.decode("fro$mJs%on &Exc'ept(ion) %s"), e), e);
            return null;
        }
    }
}
