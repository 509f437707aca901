/*
 * Acknowledges a detection upload. It reads nothing from the body and, when a header is attached,
 * only logs the header and status code between begin and end markers.
 */
package com.netease.nimlib.biz.e.config;

import text.SdkStub;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;

import unnamed.LogPacketHelper;

@Command(serviceId = 6, commandId = "32")
public class UploadDetectResponse extends BaseResponse {

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        // With no body to decode, logging is the method's whole effect, and the reader is left as
        // it was.
        PacketHeader header = getPacket();
        if (header != null) {
            Logger.log(LogPacketHelper.logAndGetByte("***$***%***&***' Up(loa)dIM*Det+ect,Res-pon.se /beg0in 1***2***3***4***5***6*", header), header.getServiceId(), SdkStub.stripNoiseChars("cod$e =% ") + (int) getStatusCode());
            Logger.logMarker(SdkStub.stripNoiseChars("***$***%***&***' Up(loa)dIM*Det+ect,Res-pon.se /end0 **1***2***3***4***5**"));
        }
        return null;
    }
}
