/*
 * Handles the reply to an AI agent chat request. decode reads nothing from the body; it only logs
 * the attached header and its status code between marker lines. The outcome is therefore available
 * solely through the BaseResponse status getters.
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
 * AI智能体对话返回
 */
@Command(sid = 6, cids = "35")
public class AgentChatResponse extends BaseResponse {

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {

        PacketHeader packet = getPacket();
        // With no header attached nothing is logged and the method still returns normally.
        if (packet != null) {
            Logger.logMessage(LogPacketHelper.logAndGetByte("***$***%***&***' AI(Age)ntC*hat+Res,pon-se .beg/in 0***1***2***3***4***5*"
                    , packet), packet.getServiceId(), AppUtils.stripNoiseChars("cod$e =% ") + getStatusCode());
            Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' AI(Age)ntC*hat+Res,pon-se .end/ **0***1***2***3***4**"));
        }

        return null;
    }
}
