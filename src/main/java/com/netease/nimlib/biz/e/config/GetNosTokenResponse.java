/*
 * Decodes a reply made of a count and that many token bodies into a list of PacketBody, which
 * callers read through getTokens. When a header is attached, it then logs the header, the status
 * code and the tokens.
 */
package com.netease.nimlib.biz.e.config;

import text.SdkStub;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

@Command(serviceId = 6, commandId = "1")
public class GetNosTokenResponse extends BaseResponse {

    private List<PacketBody> tokens;

    public List<PacketBody> getTokens() {
        return tokens;
    }

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        // Created before the count is read, so a zero count leaves an empty list rather than null.
        tokens = new ArrayList<>();
        int responseSize = packetReader.readInt();
        // The loop body is empty: ListLoopHelper.readNext receives the reader, the list and the
        // counter, and its return value becomes the next counter, so the loop ends only if that
        // value moves toward the count.
        for (int i = 0; i < responseSize; i = ListLoopHelper.readNext(packetReader, tokens, i, 1)) {
        }

        PacketHeader header = getPacket();
        if (header != null) {
            Logger.logMarker(SdkStub.stripNoiseChars("***$***%***&***' Ge(tNo)sTo*ken+Res,pon-se .beg/in 0***1***2***3***4***5*"));
            // Unlike the sibling responses, the begin marker is its own log line and the header is
            // logged on its own.
            Logger.log(header);
            Logger.log(header.getChannelId(), header.getServiceId(), SdkStub.stripNoiseChars("cod$e =% ") + (int) getStatusCode());
            Logger.log(header.getChannelId(), header.getServiceId(), SdkStub.stripNoiseChars("tok$ens"), tokens);
            Logger.logMarker(SdkStub.stripNoiseChars("***$***%***&***' Ge(tNo)sTo*ken+Res,pon-se .end/ **0***1***2***3***4**"));
        }
        return null;
    }
}
