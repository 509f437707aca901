package com.netease.nimlib.biz.request.message;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.migration.MessageConverter;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.session.IMMessageImpl;

/**
 * A message sent (0x07 0x01, the ids of TalkResponse, its ack, which MessageSendResponseHandler
 * matches to this request): the message's fields under the tags MessageConverter packs them by.
 */
public class SendMessageRequest extends BaseRequest {
    private final IMMessageImpl message;

    public SendMessageRequest(IMMessageImpl message) {
        this.message = message;
    }

    @Override
    public Packet buildPacket() {
        return new Packet().put(MessageConverter.toPacket(MessageConverter.toJsonString(message)));
    }

    @Override
    public byte getServiceId() {
        return 7;
    }

    @Override
    public byte getCommandId() {
        return 1;
    }
}
