/*
 * Decodes one page of AI agent users: a count, that many user properties, then a page-query
 * property with the paging state. Each user property is converted through AiModelJsonConverter
 * into a ModelUser. The raw properties are kept in a local list that is used only for logging.
 */
package com.netease.nimlib.biz.response.ai;

import app.text.AppUtils;

import com.netease.nimlib.ai.AiModelJsonConverter;
import com.netease.nimlib.ai.model.ModelUser;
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

@Command(sid = 6, cids = "36")
public class AgentUserByPageResponse extends BaseResponse {
    private List<ModelUser> users;

    /**
     * True only when key 1 of the page-query property equals 1.
     */
    private boolean hasMore;

    /**
     * String taken from key 2 of the page-query property.
     */
    private String pageToken;

    public List<ModelUser> getUsers() {
        return users;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        int size = reader.readInt();
        // A negative count throws before users is reassigned, so a previous value of users
        // survives a failed decode.
        if (size < 0) {
            throw new IllegalArgumentException("invalid count: " + size);
        }
        users = new ArrayList<>();
        List<PacketBody> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PacketBody property = PacketCodec.readProperty(reader);
            list.add(property);
            ModelUser user = AiModelJsonConverter.packetToModelConfig(new com.netease.nimlib.push.packet.b.c_2(property.toMap()));
            // Null conversions are skipped, so users can be shorter than size while the logged
            // list keeps every raw property.
            if (user != null) {
                users.add(user);
            }
        }
        // Read after the user loop, because this property follows the last user in the body.
        PacketBody pageQuery = PacketCodec.readProperty(reader);
        // Any value other than 1, including 0, marks the page as the last one.
        hasMore = pageQuery.getInt(1) == 1;
        pageToken = pageQuery.getString(2);

        PacketHeader header = getPacket();
        if (header != null) {
            Logger.logMessage(LogPacketHelper.logAndGetByte("***$***%***&***' Ge(tAI)Use*rBy+Pag,eRe-spo.nse/ be0gin1 **2***3***4***5***6**"
                    , header), header.getServiceId(), AppUtils.stripNoiseChars("cod$e =% ") + getStatusCode());
            Logger.logPropertyList(header.getChannelId(), header.getServiceId(), AppUtils.stripNoiseChars("pro$per%tyL&ist"), list);
            Logger.logProperty(header.getChannelId(), header.getServiceId(), AppUtils.stripNoiseChars("pag$eQu%ery&Pro'per(ty"), pageQuery);
            Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' Ge(tAI)Use*rBy+Pag,eRe-spo.nse/ en0d *1***2***3***4***5***"));
        }
        return null;
    }
}
