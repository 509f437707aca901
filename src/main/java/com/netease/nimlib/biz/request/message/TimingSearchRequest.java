/*
 * Builds the packet for service 0x07, command 0x1b, a keyword search bounded by time. from turns a
 * MsgTimingFullKeywordSearchConfig into a request: it normalises the keyword, clamps the times and
 * the message limit at zero and maps the order enum to a code. buildPacket then writes the scalar
 * fields and each non-empty filter list as one joined string. The layout matches the global search
 * except that there is no session limit, so tag 4 is never written.
 */
package com.netease.nimlib.biz.request.message;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.MsgTimingFullKeywordSearchConfig;
import com.netease.nimlib.sdk.msg.model.SearchOrderEnum;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.StringUtil2;

import java.util.List;

/**
 * 消息定时检索请求(0x071b)
 */

public class TimingSearchRequest extends BaseRequest {

    private final String keyword;
    private final long fromTime;
    private final long toTime;
    private final int msgLimit;
    private final int sortOrder;
    private final List<String> p2pList;
    private final List<String> teamList;
    private final List<String> senderList;
    private final List<MsgTypeEnum> msgTypes;
    private final List<Integer> msgSubtypes;

    public TimingSearchRequest(String keyword, long fromTime, long toTime,
                               int msgLimit, int sortOrder, List<String> p2pList,
                               List<String> teamList, List<String> senderList,
                               List<MsgTypeEnum> msgTypes, List<Integer> msgSubtypes) {
        this.keyword = keyword;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.msgLimit = msgLimit;
        this.sortOrder = sortOrder;
        this.p2pList = p2pList;
        this.teamList = teamList;
        this.senderList = senderList;
        this.msgTypes = msgTypes;
        this.msgSubtypes = msgSubtypes;
    }

    /**
     * Returns null for a null config; the filter lists are passed on as the config returns them.
     */
    public static TimingSearchRequest from(MsgTimingFullKeywordSearchConfig config) {

        if (config == null) {
            return null;
        }

        String keyword = StringUtil2.normalize(config.getKeyword());
        long fromTime = Math.max(0, config.getFromTime());
        long toTime = Math.max(0, config.getToTime());
        // A negative limit becomes 0 (for example, -10 gives 0), and a positive one is kept.
        int msgLimit = Math.max(0, config.getMsgLimit());
        // Only SearchOrderEnum.ASC gives 0x01; every other value, null included, gives 0x02.
        int sortOrder = config.getOrder() == SearchOrderEnum.ASC ? 0x01 : 0x02;
        List<String> p2pList = config.getP2pList();
        List<String> teamList = config.getTeamList();
        List<String> senderList = config.getSenderList();
        List<MsgTypeEnum> msgTypes = config.getMsgTypeList();
        List<Integer> msgSubtypes = config.getMsgSubtypeList();

        return new TimingSearchRequest(keyword, fromTime, toTime, msgLimit, sortOrder,
                p2pList, teamList, senderList, msgTypes, msgSubtypes);
    }

    /**
     * Public so that buildPacket can pass it to join as a method reference.
     */
    public static String msgTypeToString(MsgTypeEnum msgTypeEnum) {
        return typeCode(msgTypeEnum);
    }

    @Override
    public Packet buildPacket() {
        PacketBody body = new PacketBody();
        // Tags 1, 2, 3, 5 and 6 are always present, even when their value is 0; tag 4 is not used.
        body.put(1, keyword);
        body.put(2, fromTime);
        body.put(3, toTime);
        body.put(5, msgLimit);
        body.put(6, sortOrder);
        // Each filter list is sent only when it is non-empty, joined into one string; a null or
        // empty list leaves its tag out.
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
            // Types are sent by numeric value through msgTypeToString.
            body.put(10, CollectionUtils.join(msgTypes, AppUtils.decode(","), TimingSearchRequest::msgTypeToString));
        }
        if (!CollectionUtils.isEmpty(msgSubtypes)) {
            body.put(11, CollectionUtils.join(msgSubtypes, AppUtils.decode(",")));
        }

        return new Packet().put(body);
    }

    private static String typeCode(MsgTypeEnum msgType) {
        // Boxing to Integer makes String.valueOf use its Object overload, so a null type becomes
        // the text "null" instead of throwing.
        return String.valueOf(msgType == null ? null : Integer.valueOf(msgType.getValue()));
    }

    @Override
    public byte getServiceId() {
        return 0x07;
    }

    @Override
    public byte getCommandId() {
        // The same command byte appears in ConfigRequest, but that request uses service 0x06, so
        // the pair stays distinct.
        return 0x1b;
    }
}
