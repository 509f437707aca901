/*
 * Decodes packets for service 4, commands "4", "9" and "17", which share one layout: a count
 * followed by that many packet bodies. The list is logged only when a packet header exists and
 * Logger.isEnabled() returns true, and is then sorted in place. So the log shows the order
 * received, while getMsgList returns the sorted order. A static helper compares two bodies by the
 * long at key 7.
 */
package com.netease.nimlib.biz.e.roaming;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import sort.CodecResult;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LogPacketHelper;

@Command(service = 4, command = {"4", "9", "17"})
public class SyncUnreadMsgResponse extends BaseResponse {
    private List<PacketBody> msgList;

    public List<PacketBody> getMsgList() {
        return msgList;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        // count
        int size = reader.readInt();
        msgList = new ArrayList<PacketBody>();
        // packetBodys
        for (int i = 0; i < size; i = ListLoopHelper.readListItem(reader, msgList, i, 1)) {
        }
        PacketHeader packet = getPacket();
        // This branch also checks Logger.isEnabled(), so none of the logging calls run when it
        // returns false.
        if (packet != null && Logger.isEnabled()) {
            Logger.log(LogPacketHelper.logAndGetByte("***$***%***&***' Sy(ncU)nre*adM+sgR,esp-ons.e b/egi0n *1***2***3***4***5***", packet), packet.getServiceId(), AppUtils.decode("cod$e =% ") + getStatusCode());
            Logger.log(packet.getChannelId(), packet.getServiceId(), AppUtils.decode("siz$e =% ") + size);
            Logger.log(packet.getChannelId(), packet.getServiceId(), AppUtils.decode("pro$per%ty &lis't"), msgList);
            Logger.info(AppUtils.decode("***$***%***&***' Sy(ncU)nre*adM+sgR,esp-ons.e e/nd 0***1***2***3***4***5*"));
        }

        // Runs whether or not a header exists, so msgList is sorted by the CodecResult comparator
        // whenever decode returns normally.
        sortBySeq(msgList);
        return null;
    }

    private void sortBySeq(List<PacketBody> packetBodies) {
        Collections.sort(packetBodies, new CodecResult(2));
    }

    public static int compareMsgsBySeq(PacketBody packetBody1, PacketBody packetBody2) {
        return compareSeqNumbers(packetBody1, packetBody2);
    }

    // Only the sign of the difference is returned. For example, key 7 values 5 and 9 give -4,
    // hence -1, and equal values give 0.
    private static int compareSeqNumbers(PacketBody packetBody1, PacketBody packetBody2) {
        long seqDifference = packetBody1.getLong(7) -
                packetBody2.getLong(7);
        if (seqDifference == 0) {
            return 0;
        } else {
            return seqDifference > 0 ? 1 : -1;
        }
    }
}
