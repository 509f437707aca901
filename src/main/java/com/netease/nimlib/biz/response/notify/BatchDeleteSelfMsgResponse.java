package com.netease.nimlib.biz.response.notify;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages deleted on this side only by another client, in one batch (0x07, command 125; the ids are a guess): a list of bodies.
 */
@Command(service = 7, command = "125")
public class BatchDeleteSelfMsgResponse extends BaseResponse {
    private List<PacketBody> msgList;

    public List<PacketBody> getMsgList() {
        return msgList;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        int size = reader.readInt();
        msgList = new ArrayList<PacketBody>();
        for (int i = 0; i < size; i = ListLoopHelper.readListItem(reader, msgList, i, 1)) {
        }
        return null;
    }
}
