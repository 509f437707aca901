/*
 * Builds the packet for service 7, command 25, which acts on a batch of sessions. The constructor
 * maps each (id, type) pair to a body right away, looking up that session's time through
 * SessionIdUtils. buildPacket then writes the body count followed by the bodies. getSessions
 * exposes the same prebuilt bodies.
 */
package com.netease.nimlib.biz.request.message;

import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.SessionIdUtils;
import com.netease.nimlib.util.CollectionUtils;

import java.util.List;

/**
 * 批量会话操作请求(0x07 0x19)
 */

public class SessionListRequest extends BaseRequest {
    private List<PacketBody> sessions;

    public SessionListRequest(List<Pair<String, SessionTypeEnum>> list) {
        // The bodies are built once here, so each session time is the one looked up when the
        // request was constructed.
        sessions = CollectionUtils.map(list, this::toSessionBody);
    }

    /** toSessionBody under the name the session-list transform (app.flow2.CallbackAdapter, kind 5) calls it by. */
    public static PacketBody b5(SessionListRequest request, Pair<String, SessionTypeEnum> pair) {
        return request.toSessionBody(pair);
    }

    private PacketBody toSessionBody(Pair<String, SessionTypeEnum> pair) {
        long time = SessionIdUtils.getSessionTime(pair.first, pair.second);
        return buildSessionPacket(pair, time);
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // A null or empty list gives an empty packet with no count.
        if (CollectionUtils.isEmpty(sessions)) {
            return packet;
        }
        packet.putSize(sessions.size());
        for (PacketBody body : sessions) {
            packet.put(body);
        }

        return packet;
    }

    /**
     * A null pair, an empty id or a null type gives an empty body, which buildPacket still counts
     * and sends.
     */
    private PacketBody buildSessionPacket(Pair<String, SessionTypeEnum> pair, long time) {
        PacketBody body = new PacketBody();
        if (pair != null) {
            String sessionId = pair.first;
            if (!TextUtils.isEmpty(sessionId)) {
                SessionTypeEnum sessionType = pair.second;
                if (sessionType != null) {
                    // Tag 1 is 1 only for Team; every other type, SUPER_TEAM included, is 0.
                    int teamFlag = SessionTypeEnum.Team == sessionType ? 1 : 0;
                    body.put(1, teamFlag);
                    body.put(2, sessionId);
                    body.put(3, time);
                }
            }
        }

        return body;
    }

    @Override
    public byte getServiceId() {
        return 7;
    }

    @Override
    public byte getCommandId() {
        return 25;
    }

    public List<PacketBody> getSessions() {
        return sessions;
    }
}
