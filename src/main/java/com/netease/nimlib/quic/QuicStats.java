/*
 * Holds one QUIC quality sample: send and receive bitrate, round-trip time, congestion window and
 * loss rate. The fields are set only by the constructor and read through the getters. toString
 * renders all five values on one line.
 */
package com.netease.nimlib.quic;

import ui.layout.CharAppender;

import app.text.AppUtils;

import unnamed.CompositeMediaFactory;

/**
 * Quic质量统计数据
 */
public class QuicStats {
    private int rtt;
    private int cwnd;
    private int sendBitrate;
    private int recvBitrate;
    private int lossRate;

    /**
     * The arguments come in the order sendBitrate, recvBitrate, rtt, cwnd, lossRate, which differs
     * from the field declaration order. Callers passing by position must follow this order.
     */
    public QuicStats(int sendBitrate, int recvBitrate, int rtt, int cwnd, int lossRate) {
        this.sendBitrate = sendBitrate;
        this.recvBitrate = recvBitrate;
        this.rtt = rtt;
        this.cwnd = cwnd;
        this.lossRate = lossRate;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("Qui$cSt%ats&{se'ndB(itr)ate*="));
        // Each helper call appends the previous field's value, then the label of the next field,
        // so labels and values alternate. The last call appends lossRate and the closing brace and
        // returns the finished string.
        CompositeMediaFactory.appendIntAndText(builder, sendBitrate, ", r$ecv%Bit&rat'e=");
        CompositeMediaFactory.appendIntAndText(builder, recvBitrate, ", r$tt=");
        CompositeMediaFactory.appendIntAndText(builder, rtt, ", c$wnd%=");
        CompositeMediaFactory.appendIntAndText(builder, cwnd, ", l$oss%Rat&e=");
        return CharAppender.appendIntAndChar(builder, lossRate, '}');
    }

    public int getRtt() {
        return rtt;
    }

    public int getCwnd() {
        return cwnd;
    }

    public int getLossRate() {
        return lossRate;
    }

    public int getSendBitrate() {
        return sendBitrate;
    }

    public int getRecvBitrate() {
        return recvBitrate;
    }
}
