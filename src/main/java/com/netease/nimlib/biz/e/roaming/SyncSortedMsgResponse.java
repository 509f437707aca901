/*
 * Decodes the packet for service 4, command "6" as a count and that many packet bodies, then sorts
 * msgList in place before decode returns. Callers of getMsgList therefore see the sorted order. A
 * static helper compares two bodies by the long at key 0.
 */
package com.netease.nimlib.biz.e.roaming;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dispatch.MsgComparator;

@Command(service = 4, command = "6")
public class SyncSortedMsgResponse extends BaseResponse {
    private List<PacketBody> msgList;

    public List<PacketBody> getMsgList() {
        return msgList;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        // packetBody list
        int size = reader.readInt();
        msgList = new ArrayList<PacketBody>();
        for (int i = 0; i < size; i = ListLoopHelper.readListItem(reader, msgList, i, 1)) {
        }
        sortByTimestamp(msgList);
        return null;
    }

    private void sortByTimestamp(List<PacketBody> packetBodies) {
        // Collections.sort is stable, so bodies that compare equal keep the order they were read
        // in.
        MsgComparator msgComparator = new MsgComparator(3);
        Collections.sort(packetBodies, msgComparator);
    }

    public static int compareMsgsByTime(PacketBody packetBody1, PacketBody packetBody2) {
        return compareTimestamps(packetBody1, packetBody2);
    }

    /**
     * Returns 0 for equal values and otherwise only the sign, 1 or -1. For example, key 0 values
     * 100 and 40 give a difference of 60, hence 1; swapped, they give -1.
     */
    private static int compareTimestamps(PacketBody packetBody1, PacketBody packetBody2) {
        long timestamp1 = packetBody1.getLong(0);
        long timestamp2 = packetBody2.getLong(0);
        if (timestamp1 == timestamp2) {
            return 0;
        } else {
            return timestamp1 - timestamp2 > 0 ? 1 : -1;
        }
    }
}
