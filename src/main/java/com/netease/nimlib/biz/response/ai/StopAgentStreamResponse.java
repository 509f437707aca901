/*
 * Handles the reply to a request stopping an agent's streaming output. decode reads nothing from
 * the body and only logs the attached header and its status code between marker lines. The result
 * comes solely from the inherited status getters.
 */
package com.netease.nimlib.biz.response.ai;

import app.text.AppUtils;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;

import unnamed.LogPacketHelper;

/**
 * 停止智能体流式回复响应
 */
@Command(sid = 6, cids = "38")
public class StopAgentStreamResponse extends BaseResponse {

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {

        PacketHeader packet = getPacket();
        // With no header attached nothing is logged and null is still returned.
        if (packet != null) {
            Logger.logMessage(LogPacketHelper.logAndGetByte("***$***%***&***' St(opA)ISt*rea+mRe,spo-nse. be/gin0 **1***2***3***4***5**"
                    , packet), packet.getServiceId(), AppUtils.stripNoiseChars("cod$e =% ") + getStatusCode());
            Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' St(opA)ISt*rea+mRe,spo-nse. en/d *0***1***2***3***4***"));
        }

        return null;
    }
}
