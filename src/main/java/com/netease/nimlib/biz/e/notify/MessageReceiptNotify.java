/*
 * Decodes the packet for service 7, command "12" by reading one packet body and keeping three of
 * its fields: the string at key 2 as msgId, the string at key 11 as fromAccount, and the long at
 * key 7 as timestamp. The whole body is logged only when a packet header is attached. Until decode
 * has run, the getters return null or 0.
 */
package com.netease.nimlib.biz.e.notify;

import app.text.AppUtils;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

import unnamed.LogPacketHelper;

@Command(service = 7, command = "12")
public class MessageReceiptNotify extends BaseResponse {
    private String fromAccount;
    private long timestamp;
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        // The body itself is not kept in a field, so only the three values read below survive
        // decode.
        PacketBody msg = PacketCodec.readBody(reader);
        msgId = msg.getString(2);
        fromAccount = msg.getString(11);
        timestamp = msg.getLong(7);

        PacketHeader packet = getPacket();
        if (packet != null) {
            Logger.log(LogPacketHelper.logAndGetByte("***$***%***&***' Me(ssa)geR*ece+ipt,Not-ify. be/gin0 **1***2***3***4***5**", packet), packet.getServiceId(), AppUtils.decode("cod$e =% ") + getStatusCode());
            Logger.log(packet.getChannelId(), packet.getServiceId(), AppUtils.decode("msg"), msg);
            Logger.info(AppUtils.decode("***$***%***&***' Me(ssa)geR*ece+ipt,Not-ify. en/d *0***1***2***3***4***"));
        }
        return null;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
