/*
 * Decodes an app configuration reply whose body holds a JSON string at tag 0, an interval at tag 1
 * and a timestamp at tag 2. The JSON supplies three boolean switches. When the string is empty or
 * can't be parsed, the switches and the interval fall back to off and zero, while the timestamp
 * keeps the value read from the body. Callers read the result through the getters after decode.
 */
package com.netease.nimlib.biz.e.config;

import text.SdkStub;

import android.text.TextUtils;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

import org.json.JSONObject;

import unnamed.LogPacketHelper;

@Command(serviceId = 6, commandId = "27")
public class GetAppConfigResponse extends BaseResponse {

    /**
     * These defaults are what the getters return before decode runs.
     */
    private boolean mixEnabled = false;
    private long interval = 0;
    private long timestamp = 0;
    private boolean eidEnabled = false;
    private boolean abTestIntervalFlag = false;

    public boolean isMixEnabled() {
        return mixEnabled;
    }

    public boolean isEidEnabled() {
        return eidEnabled;
    }

    public long getInterval() {
        return interval;
    }

    public boolean isAbTestIntervalFlag() {
        return abTestIntervalFlag;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        PacketBody packet = PacketCodec.decodeBody(packetReader);

        PacketHeader header = getPacket();
        if (header != null) {
            Logger.log(LogPacketHelper.logAndGetByte("***$***%***&***' Ge(tAp)pGr*ayC+onf,igR-esp.ons/e b0egi1n *2***3***4***5***6***", header), header.getServiceId(), SdkStub.stripNoiseChars("cod$e =% ") + (int) getStatusCode());
            Logger.log(header.getChannelId(), header.getServiceId(), SdkStub.stripNoiseChars("pro$per%ty"), packet);
            Logger.logMarker(SdkStub.stripNoiseChars("***$***%***&***' Ge(tAp)pGr*ayC+onf,igR-esp.ons/e e0nd 1***2***3***4***5***6*"));
        }

        String content = packet.readString(0);
        // Interval and timestamp are read before the content is checked, so both are set even when
        // the JSON turns out to be empty.
        interval = packet.readLong(1);
        timestamp = packet.readLong(2);

        // Example: empty content with interval 30 and timestamp 1000 in the body ends as interval
        // 0 and timestamp 1000.
        if (TextUtils.isEmpty(content)) {
            mixEnabled = false;
            eidEnabled = false;
            interval = 0;
            abTestIntervalFlag = false;
            return null;
        }

        try {
            JSONObject json = new JSONObject(content);
            // optBoolean yields false for a missing or non-boolean key, so a partial JSON object
            // turns off only the absent switches.
            mixEnabled = json.optBoolean(SdkStub.stripNoiseChars("mix$Sto%reE&nab'le"));
            eidEnabled = json.optBoolean(SdkStub.stripNoiseChars("eid$Ena%ble"));
            abTestIntervalFlag = json.optBoolean(SdkStub.stripNoiseChars("abT$est%Int&erv'alF(lag"));
        } catch (Exception e) {
            e.printStackTrace();
            mixEnabled = false;
            eidEnabled = false;
            interval = 0;
            abTestIntervalFlag = false;
        }
        return null;
    }
}
