/*
 * Handles the reply to an AI regenerate request. decode consumes nothing from the body and only
 * logs the header and status code between marker lines. The result is read through the inherited
 * status getters.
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
 * AI重新生成接口响应返回
 */
@Command(sid = 6, cids = "40")
public class AgentMessageResponse extends BaseResponse {

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {

        PacketHeader packet = getPacket();
        // Logging is skipped when no header is attached; the return is null either way.
        if (packet != null) {
            Logger.logMessage(LogPacketHelper.logAndGetByte("***$***%***&***' Re(gen)AIM*ess+age,Res-pon.se /beg0in 1***2***3***4***5***6*"
                    , packet), packet.getServiceId(), AppUtils.stripNoiseChars("cod$e =% ") + getStatusCode());
            Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' Re(gen)AIM*ess+age,Res-pon.se /end0 **1***2***3***4***5**"));
        }

        return null;
    }
}
