/*
 * Collects session ids, each with a prefix for its session type, and writes them as one list for
 * service 7, command 9. Callers add sessions through addSession and can check hasNoSessions before
 * sending. buildPacket hands the whole list to PacketCodec.writeList.
 */
package com.netease.nimlib.biz.request.message;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class SessionIdListRequest extends BaseRequest {

    /**
     * Starts empty and grows by one entry on each addSession call; duplicate entries are kept.
     */
    private List<String> sessionIds = new ArrayList<>(1);

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        PacketCodec.writeList(packet, sessionIds);
        return packet;
    }

    public boolean hasNoSessions() {
        return sessionIds.isEmpty();
    }

    /**
     * 查询会话ID格式转换
     */
    public void addSession(String sessionId, SessionTypeEnum sessionTypeEnum) {
        // The prefix comes first and the raw id after it, so a P2P session's entry is the P2P
        // prefix followed directly by its id.
        String key = getSessionPrefix(sessionTypeEnum) + sessionId;
        sessionIds.add(key);
    }

    /**
     * P2P, Team and Ysf each get their own prefix; any other type, null included, throws
     * IllegalArgumentException, so addSession adds nothing in that case.
     */
    private String getSessionPrefix(SessionTypeEnum type) {
        if (type == SessionTypeEnum.P2P) {
            return AppUtils.decode("p2p$|");
        } else if (type == SessionTypeEnum.Team) {
            return AppUtils.decode("tea$m|");
        } else if (type == SessionTypeEnum.Ysf) {
            return AppUtils.decode("ysf$|");
        }
        throw new IllegalArgumentException(AppUtils.decode("onl$y s%upp&ort' p2(p a)nd *tea+m."));
    }

    @Override
    public byte getServiceId() {
        return 7;
    }

    @Override
    public byte getCommandId() {
        return 9;
    }
}
