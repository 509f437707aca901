package com.netease.nimlib.biz.request.extension;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.List;

/** Asks for the quick comments of messages (by their keys) (0x17 0x05: ids a guess). */
public class HistoryQueryResult extends BaseRequest {

    private final List<IMMessage> messages;

    public HistoryQueryResult(List<IMMessage> messages) {
        this.messages = messages;
    }

    public List<IMMessage> getMessages() {
        return messages;
    }

    @Override
    public Packet buildPacket() {
        List<Object> keys = new ArrayList<>();
        if (messages != null) {
            for (IMMessage message : messages) {
                if (message instanceof IMMessageImpl) {
                    keys.add(((IMMessageImpl) message).getMessageKey().toProperty());
                }
            }
        }
        Packet packet = new Packet();
        PacketCodec.writeList(packet, keys);
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 23;
    }

    @Override
    public byte getCommandId() {
        return 5;
    }
}
