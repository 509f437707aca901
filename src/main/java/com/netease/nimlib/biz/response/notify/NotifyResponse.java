package com.netease.nimlib.biz.response.notify;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to LastMessageRequest (0x07 0x2a, a guess): a list of message bodies.
 */
@Command(service = 7, command = "42")
public class NotifyResponse extends BaseResponse {
    private List<PacketBody> packets;

    public List<PacketBody> getPackets() {
        return packets;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        int size = reader.readInt();
        packets = new ArrayList<PacketBody>();
        for (int i = 0; i < size; i = ListLoopHelper.readListItem(reader, packets, i, 1)) {
        }
        return null;
    }
}
