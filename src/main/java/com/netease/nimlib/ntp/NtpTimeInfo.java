/*
 * Immutable pair of a server time and the round-trip time of the exchange that produced it, with
 * conversion to and from JSON. toJson and fromJson use the same two keys, and both log and return
 * null on failure.
 */
package com.netease.nimlib.ntp;

import app.camera.impl.FieldAppender;
import app.camera.impl.LongAppender;

import app.text.AppUtils;

import com.netease.nimlib.log.facade.LogProxy;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Desc：Ntp 时间同步基本信息
 */
public class NtpTimeInfo implements Serializable {

    // NTP 服务器时间戳
    private final long time;

    // NTP 请求 RTT
    private final long rtt;

    public NtpTimeInfo(long time, long rtt) {
        this.time = time;
        this.rtt = rtt;
    }

    public long getTime() {
        return time;
    }

    public long getRtt() {
        return rtt;
    }

    /**
     * OriginTimestamp.toJson calls toString on this result, so a null here sends that call into
     * its own catch.
     */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(AppUtils.decode("JSO$N_K%EY_&TIM'E"), time);
            json.put(AppUtils.decode("JSO$N_K%EY_&RTT"), rtt);
            return json;
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.decode("Ntp$Tim%est&amp"),
                    String.format(AppUtils.decode("toJ$son% Ex&cep'tio(n %)s %*s"), this, e), e);
            return null;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decode("Ntp$Tim%est&amp'{ti(me="));
        LongAppender.appendLong(builder, time, ", r$tt=");
        return FieldAppender.appendLongAndClose(builder, rtt, '}');
    }

    /**
     * getLong throws when a key is missing or not numeric, which ends in null; e.g. input holding
     * only the time key gives null.
     */
    public static NtpTimeInfo fromJson(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            long time = json.getLong(AppUtils.decode("JSO$N_K%EY_&TIM'E"));
            long rtt = json.getLong(AppUtils.decode("JSO$N_K%EY_&RTT"));
            return new NtpTimeInfo(time, rtt);
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.decode("Ntp$Tim%est&amp"),
                    String.format(AppUtils.decode("fro$mJs%on &Exc'ept(ion) %s"), e), e);
        }
        return null;
    }
}
