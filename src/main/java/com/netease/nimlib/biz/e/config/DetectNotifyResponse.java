/*
 * Handles a server notification: it decodes the single body, logs it, turns it into a TrackingInfo
 * and at once sends that back as an UploadDetectRequest through the shared PushClient. Decoding
 * therefore has a network side effect, and each decode that reaches its end sends one outgoing
 * chunked packet.
 */
package com.netease.nimlib.biz.e.config;

import text.SdkStub;

import com.netease.nimlib.biz.request.basic.UploadDetectRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.ipc.sync.ChunkedPacket;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.PushClient;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.tracking.model.TrackingInfo;

import unnamed.LogPacketHelper;

@Command(serviceId = 6, commandId = "31")
public class DetectNotifyResponse extends BaseResponse {

    private TrackingInfo notifyInfo;

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        // Taken before the body is decoded, so the stamp marks when the notification was handled
        // rather than when the upload was built.
        long timestamp = System.currentTimeMillis();
        PacketBody packetBody = PacketCodec.decodeBody(packetReader);

        PacketHeader header = getPacket();
        if (header != null) {
            Logger.log(LogPacketHelper.logAndGetByte("***$***%***&***' IM(Det)ect*Not+ify, be-gin. **/***0***1***2***3**", header), header.getServiceId(), SdkStub.stripNoiseChars("cod$e =% ") + (int) getStatusCode());
            Logger.log(header.getChannelId(), header.getServiceId(), SdkStub.stripNoiseChars("pro$per%ty"), packetBody);
            Logger.logMarker(SdkStub.stripNoiseChars("***$***%***&***' IM(Det)ect*Not+ify, en-d *.***/***0***1***2***"));
        }

        // The info is stored in a field but used only here, and it carries the receipt time
        // captured at the start.
        notifyInfo = TrackingInfo.fromBody(packetBody);
        notifyInfo.setTimestamp(timestamp);
        // The request is wrapped in a ChunkedPacket before it is handed to the push client.
        PushClient.getInstance().sendPacket(new ChunkedPacket(new UploadDetectRequest(notifyInfo)));
        return null;
    }
}
