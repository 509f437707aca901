package com.netease.nimlib.biz.e.roaming;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the packet for service 4, command "21" as a count and then that many packet bodies,
 * gathered into a fresh msgList on every decode.
 */
@Command(service = 4, command = "21")
public class RoamSessionListResponse extends BaseResponse {
    private List<PacketBody> msgList;

    public List<PacketBody> getMsgList() {
        return msgList;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        // packetBody list
        int size = reader.readInt();
        msgList = new ArrayList<PacketBody>();
        // The update clause does the reading and the loop ends when its returned index reaches
        // size. A size of 0 or less yields an empty list.
        for (int i = 0; i < size; i = ListLoopHelper.readListItem(reader, msgList, i, 1)) {
        }
        return null;
    }
}
