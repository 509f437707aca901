/*
 * Holds one NTP exchange while its pieces arrive separately: the send time, the receive time, and
 * the server time together with the local clock at handling. isValid decides when the record is
 * complete, and toOriginTimestamp turns it into the anchor for time estimates, with the receive
 * time as the local reference.
 */
package com.netease.nimlib.ntp;

import app.camera.impl.LongAppender;

import app.text.AppUtils;
import app.text.MessageFormatter;

/**
 * Desc：Ntp 执行记录
 */
public class NtpRecord {

    // 请求发起时间
    private long requestTime;
    // 响应接收时间
    private long responseTime;
    // 响应服务器时间
    private long serverTime;
    // 处理响应时的本地时间，系统时钟
    private long localTime;
    // 是否选中
    private boolean selected;

    /**
     * 设置请求发起时间戳
     */
    public void setRequestTime(long time) {
        this.requestTime = time;
    }

    /**
     * 设置响应接收时间戳
     */
    public void setResponseTime(long time) {
        this.responseTime = time;
    }

    /**
     * 计算 RTT
     */
    public long getRoundTrip() {
        // Both times arrive through IPC messages; e.g. sent at 100 and received at 180 gives 80.
        return responseTime - requestTime;
    }

    /**
     * 根据当前记录构造一个新的 OriginTimestamp 实例
     */
    public OriginTimestamp toOriginTimestamp() {
        NtpTimeInfo timeInfo = new NtpTimeInfo(serverTime, getRoundTrip());
        return new OriginTimestamp(responseTime, timeInfo);
    }

    /**
     * 有效性检查
     */
    public boolean isValid() {
        // Unset fields stay 0, so this is false until both message times and the server time are
        // in. Equal times (e.g. 180 and 180) are rejected, since the RTT would be 0.
        return requestTime > 0 && responseTime > 0 && responseTime > requestTime && serverTime > 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decode("Ntp$Rec%ord&{re'que(stS)ent*Tim+est,amp-="));
        LongAppender.appendLong(builder, requestTime, ", r$esp%ons&eRe'cei(ved)Tim*est+amp,=");
        LongAppender.appendLong(builder, responseTime, ", s$erv%erT&ime'=");
        LongAppender.appendLong(builder, serverTime, ", l$oca%lTi&me=");
        LongAppender.appendLong(builder, localTime, ", s$ele%cte&d=");
        return MessageFormatter.appendAndClose(builder, selected, '}');
    }

    /**
     * Called by handleResponse with the server time and System.currentTimeMillis().
     */
    public void setTimes(long serverTime, long localTime) {
        this.serverTime = serverTime;
        this.localTime = localTime;
    }
}
