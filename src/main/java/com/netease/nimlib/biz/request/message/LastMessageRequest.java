package com.netease.nimlib.biz.request.message;

import android.util.Pair;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

/**
 * The last message of each session (0x07 0x2a, a guess; the reply is NotifyResponse, each body's
 * fields 3, 4 and 5 being server id, uuid and time). Each session is sent as its type value and id.
 */
public class LastMessageRequest extends BaseRequest {
    private final List<Pair<SessionTypeEnum, String>> sessions;

    public LastMessageRequest(List<Pair<SessionTypeEnum, String>> sessions) {
        this.sessions = sessions;
    }

    public List<Pair<SessionTypeEnum, String>> getSessions() {
        return sessions;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        int size = sessions == null ? 0 : sessions.size();
        packet.putSize(size);
        for (int i = 0; i < size; i++) {
            Pair<SessionTypeEnum, String> session = sessions.get(i);
            packet.putInt(session.first == null ? 0 : session.first.getValue());
            packet.putString(session.second);
        }
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 7;
    }

    @Override
    public byte getCommandId() {
        return 42;
    }
}
