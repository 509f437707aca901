/*
 * Turns a TrackingInfo into the report packet for service 0x06, command 0x20. The constructor
 * copies the device value, the detail, the extra and three optional timestamps into one body,
 * skipping each one that is null or empty, and always stamps tag 103 with the current time.
 * buildPacket only wraps that prebuilt body and logs it. Because the body is built once, calling
 * buildPacket again sends the same content, including the same tag 103 time.
 */
package com.netease.nimlib.biz.request.basic;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.tracking.device.TrackingDevice;
import com.netease.nimlib.tracking.model.TrackingInfo;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

import unnamed.FragmentedMp4Factory;

/**
 * 上报请求(0x06 0x20)
 */

public class UploadDetectRequest extends BaseRequest {

    /**
     * Filled once in the constructor and reused by every buildPacket call.
     */
    private PacketBody payload;

    public UploadDetectRequest(TrackingInfo info) {
        payload = new PacketBody();
        TrackingDevice param = info.getDevice();
        if (param != null) {
            payload.put(1, param.getValue());
        }

        // The detail and extra strings are sent only when TextUtils.isEmpty is false, so null and
        // "" both leave tags 2 and 3 out.
        String string = info.getDetail();
        if (!TextUtils.isEmpty(string)) {
            payload.put(2, string);
        }

        string = info.getExtra();
        if (!TextUtils.isEmpty(string)) {
            payload.put(3, string);
        }

        Long timestamp = info.getStartTime();
        if (timestamp != null) {
            payload.put(100, timestamp.longValue());
        }

        timestamp = info.getEndTime();
        if (timestamp != null) {
            payload.put(101, timestamp.longValue());
        }

        timestamp = info.getReportTime();
        if (timestamp != null) {
            payload.put(102, timestamp.longValue());
        }

        // Tag 103 records when this request object was created, not when the packet is built or
        // sent.
        payload.put(103, System.currentTimeMillis());
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.put(payload);
        Logger.info(AppUtils.decode("***$***%***&***' Up(loa)dIM*Det+ect,Req-ues.t b/egi0n *1***2***3***4***5***"));
        FragmentedMp4Factory.logEvent(getServiceId(), getCommandId(), AppUtils.decode("pro$per%ty"), payload,
                "***$***%***&***' Up(loa)dIM*Det+ect,Req-ues.t e/nd 0***1***2***3***4***5*");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 0x06;
    }

    @Override
    public byte getCommandId() {
        return 0x20;
    }
}
