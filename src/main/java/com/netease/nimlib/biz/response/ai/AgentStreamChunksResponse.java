/*
 * Decodes a reply carrying a list of AI stream fragments. decode reads a count followed by that
 * many properties into chunks and logs them when a header is attached. getChunks converts the
 * stored raw properties to StreamChunk objects on each call, so it only has data after decode has
 * run.
 */
package com.netease.nimlib.biz.response.ai;

import app.text.AppUtils;

import com.netease.nimlib.ai.stream.StreamChunk;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogPacketHelper;

/**
 * 获取AI流式片段返回
 */
@Command(sid = 6, cids = "39")
public class AgentStreamChunksResponse extends BaseResponse {

    /**
     * Raw fragment properties in body order; null until decode assigns it.
     */
    private List<PacketBody> chunks;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        // The count is a signed int read first; a negative value throws before any list is
        // created, leaving chunks unchanged.
        int cnt = reader.readInt();
        if (cnt < 0) {
            throw new IllegalArgumentException("invalid count: " + cnt);
        }
        // A count of zero gives an empty list, which differs from the null that getChunks returns
        // before decode.
        chunks = new ArrayList<>();
        for (int i = 0; i < cnt; ++i) {
            PacketBody property = PacketCodec.readProperty(reader);
            chunks.add(property);
        }

        PacketHeader packet = getPacket();
        if (packet != null) {
            Logger.logMessage(LogPacketHelper.logAndGetByte("***$***%***&***' Ge(tAI)Str*eam+Chu,nks-Res.pon/se 0beg1in 2***3***4***5***6***7*"
                    , packet), packet.getServiceId(), AppUtils.stripNoiseChars("cod$e =% ") + getStatusCode());
            Logger.logPropertyList(packet.getChannelId(), packet.getServiceId(), AppUtils.stripNoiseChars("pro$per%tyL&ist"), chunks);
            Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' Ge(tAI)Str*eam+Chu,nks-Res.pon/se 0end1 **2***3***4***5***6**"));
        }

        return null;
    }

    public List<StreamChunk> getChunks() {
        if (chunks == null) {
            // Null means decode has not assigned the list, including the case where it threw on a
            // negative count.
            return null;
        }
        // This local list shadows the field, and the loop reads this.chunks. A new list is built
        // each call, so changing it leaves the stored properties untouched.
        ArrayList<StreamChunk> chunks = new ArrayList<>();
        for (PacketBody chunk : this.chunks) {
            StreamChunk conv = StreamChunk.parse(chunk);
            // Properties that StreamChunk.parse cannot convert are dropped. For example, 3 raw
            // properties with one parse returning null yield a 2-element list.
            if (conv != null) {
                chunks.add(conv);
            }
        }
        return chunks;
    }
}
