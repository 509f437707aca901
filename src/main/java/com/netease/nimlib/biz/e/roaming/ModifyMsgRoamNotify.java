/*
 * Decodes the packet for service 4, command "27": a count, that many packet bodies into msgList,
 * then a long timestamp. When a packet header is attached, it logs the status code, the count, the
 * list and the timestamp between begin and end lines framed by getTypeLabel. A subclass reuses
 * this decoding for another command and changes only that label.
 */
package com.netease.nimlib.biz.e.roaming;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

@Command(service = 4, command = "27")
public class ModifyMsgRoamNotify extends BaseResponse {
    private List<PacketBody> msgList;
    private long timestamp;

    public List<PacketBody> getMsgList() {
        return msgList;
    }

    /**
     * Used only to frame the log output, so overriding it renames the log lines without changing
     * how the packet is read.
     */
    public String getTypeLabel() {
        return AppUtils.decode("Mod$ify%Msg&Roa'mNo(tif)y");
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        int length = reader.readInt();
        msgList = new ArrayList<PacketBody>();
        // each read returns the index of the next entry
        for (int i = 0; i < length; i = ListLoopHelper.readListItem(reader, msgList, i, 1)) {
        }
        // The timestamp follows the list on the wire, so it can be read only once every body has
        // been consumed.
        timestamp = reader.readLong();

        PacketHeader packet = getPacket();
        if (packet != null) {
            Logger.info(AppUtils.decode("***$***%***&***' ") + getTypeLabel() + AppUtils.decode(" be$gin% **&***'***(***)******"));
            Logger.log(packet.getChannelId(), packet.getServiceId(), AppUtils.decode("cod$e =% ") + getStatusCode());
            // Logs the count as read from the wire, not msgList.size().
            Logger.log(packet.getChannelId(), packet.getServiceId(), AppUtils.decode("siz$e =% ") + length);
            Logger.log(packet.getChannelId(), packet.getServiceId(), AppUtils.decode("pro$per%ty &lis't"), msgList);
            Logger.log(packet.getChannelId(), packet.getServiceId(), AppUtils.decode("tim$eTa%g =& ") + timestamp);
            Logger.info(AppUtils.decode("***$***%***&***' ") + getTypeLabel() + AppUtils.decode(" en$d *%***&***'***(***)***"));
        }
        return null;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
