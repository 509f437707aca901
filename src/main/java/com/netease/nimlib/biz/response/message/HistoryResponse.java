package com.netease.nimlib.biz.response.message;

import com.netease.nimlib.biz.e.notify.SessionListResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * The cloud history reply (0x07 0x06) with its bodies converted to messages; HistoryQueryHandler
 * reads it as the SessionListResponse it is.
 */
@Command(service = 7, command = "6#2")
public class HistoryResponse extends SessionListResponse {

    public List<IMMessageImpl> getMessages() {
        List<PacketBody> bodies = getMsgList();
        List<IMMessageImpl> messages = new ArrayList<>();
        if (bodies == null) {
            return messages;
        }
        for (PacketBody body : bodies) {
            IMMessageImpl message = MessageConverter.convert(body, false, false);
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }
}
