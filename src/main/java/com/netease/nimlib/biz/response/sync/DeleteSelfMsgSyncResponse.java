package com.netease.nimlib.biz.response.sync;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/**
 * The login sync of messages deleted on this side only (0x04, command 23; the ids are a guess): a list of bodies.
 */
@Command(service = 4, command = "23")
public class DeleteSelfMsgSyncResponse extends BaseResponse {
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
