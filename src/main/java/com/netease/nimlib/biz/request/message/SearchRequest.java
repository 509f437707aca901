/*
 * Builds the packet for service 0x07, command 0x1a, a keyword search across all messages. from
 * converts a MsgFullKeywordSearchConfig into a request: it normalises the keyword, clamps the
 * times and limits at zero and turns the ascending flag into an order code. buildPacket then
 * writes the scalar fields at tags 1 to 6 and each non-empty filter list as one joined string at
 * tags 7 to 11. All fields are final, so a request cannot change once it is built.
 */
package com.netease.nimlib.biz.request.message;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.MsgFullKeywordSearchConfig;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.StringUtil2;

import java.util.List;

/**
 * 消息全局搜索请求(0x07 0x1a)
 */

public class SearchRequest extends BaseRequest {

    private final String keyword;
    private final long fromTime;
    private final long toTime;
    private final int sessionLimit;
    private final int msgLimit;
    private final int sortOrder;
    private final List<String> p2pList;
    private final List<String> teamList;
    private final List<String> senderList;
    private final List<MsgTypeEnum> msgTypes;
    private final List<Integer> msgSubtypes;

    public SearchRequest(String keyword, long fromTime, long toTime, int sessionLimit, int msgLimit,
                         int sortOrder, List<String> p2pList, List<String> teamList, List<String> senderList,
                         List<MsgTypeEnum> msgTypes, List<Integer> msgSubtypes) {
        this.keyword = keyword;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.sessionLimit = sessionLimit;
        this.msgLimit = msgLimit;
        this.sortOrder = sortOrder;
        this.p2pList = p2pList;
        this.teamList = teamList;
        this.senderList = senderList;
        this.msgTypes = msgTypes;
        this.msgSubtypes = msgSubtypes;
    }

    /**
     * Returns null for a null config; the filter lists are kept as the config returns them.
     */
    public static SearchRequest from(MsgFullKeywordSearchConfig config) {

        if (config == null) {
            return null;
        }

        String keyword = StringUtil2.normalize(config.getKeyword());
        // Math.max clamps negative values to 0; for example, a fromTime of -1 becomes 0, while
        // positive values pass through unchanged.
        long fromTime = Math.max(0, config.getFromTime());
        long toTime = Math.max(0, config.getToTime());
        int sessionLimit = Math.max(0, config.getSessionLimit());
        int msgLimit = Math.max(0, config.getMsgLimit());
        // Ascending maps to 0x01 and descending to 0x02.
        int sortOrder = config.isAsc() ? 0x01 : 0x02;
        List<String> p2pList = config.getP2pList();
        List<String> teamList = config.getTeamList();
        List<String> senderList = config.getSenderList();
        List<MsgTypeEnum> msgTypes = config.getMsgTypeList();
        List<Integer> msgSubtypes = config.getMsgSubtypeList();

        return new SearchRequest(keyword, fromTime, toTime, sessionLimit, msgLimit, sortOrder,
                p2pList, teamList, senderList, msgTypes, msgSubtypes);
    }

    /**
     * Public wrapper around typeCode, so buildPacket can pass it as a method reference to join.
     */
    public static String msgTypeToString(MsgTypeEnum msgTypeEnum) {
        return typeCode(msgTypeEnum);
    }

    @Override
    public Packet buildPacket() {
        PacketBody body = new PacketBody();
        // Tags 1 to 6 are always written, even when a time or limit is 0.
        body.put(1, keyword);
        body.put(2, fromTime);
        body.put(3, toTime);
        body.put(4, sessionLimit);
        body.put(5, msgLimit);
        body.put(6, sortOrder);
        // Null and empty lists are left out instead of being sent as an empty string; a p2p list
        // of two ids goes out as one string with the shared separator between them.
        if (!CollectionUtils.isEmpty(p2pList)) {
            body.put(7, CollectionUtils.join(p2pList, AppUtils.decode(",")));
        }
        if (!CollectionUtils.isEmpty(teamList)) {
            body.put(8, CollectionUtils.join(teamList, AppUtils.decode(",")));
        }
        if (!CollectionUtils.isEmpty(senderList)) {
            body.put(9, CollectionUtils.join(senderList, AppUtils.decode(",")));
        }
        if (!CollectionUtils.isEmpty(msgTypes)) {
            // Message types are written by their numeric value through msgTypeToString.
            body.put(10, CollectionUtils.join(msgTypes, AppUtils.decode(","), SearchRequest::msgTypeToString));
        }
        if (!CollectionUtils.isEmpty(msgSubtypes)) {
            body.put(11, CollectionUtils.join(msgSubtypes, AppUtils.decode(",")));
        }

        return new Packet().put(body);
    }

    private static String typeCode(MsgTypeEnum msgType) {
        // Boxing to Integer makes String.valueOf use its Object overload, so a null type becomes
        // the text "null" and a type whose value is 1 becomes "1".
        return String.valueOf(msgType == null ? null : Integer.valueOf(msgType.getValue()));
    }

    @Override
    public byte getServiceId() {
        return 0x07;
    }

    @Override
    public byte getCommandId() {
        return 0x1a;
    }
}
