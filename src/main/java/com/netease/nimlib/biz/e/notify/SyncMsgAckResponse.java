/*
 * Decodes the packet for service 7, command "15" in a fixed order: a count, that many packet
 * bodies into msgList, then a long timestamp and a single type byte.
 */
package com.netease.nimlib.biz.e.notify;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

@Command(service = 7, command = "15")
public class SyncMsgAckResponse extends BaseResponse {
    private List<PacketBody> msgList;
    private long timestamp;
    private byte type;

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        int length = reader.readInt();
        this.msgList = new ArrayList<>();
        for (int i = 0; i < length; i = ListLoopHelper.readListItem(reader, this.msgList, i, 1)) {
        }
        // These are read only after the whole list, so on the wire they must follow the bodies in
        // this order. Before decode they hold 0.
        this.timestamp = reader.readLong();
        this.type = reader.readByte();
        return null;
    }

    /**
     * 返回解析出来的所有消息
     *
     * @return 返回解析出来的所有消息字段
     */
    public List<PacketBody> getMsgList() {
        return msgList;
    }

    public byte getType() {
        return type;
    }
}
