/*
 * Decodes the packet for service 24, command "1#2" into a list of strings. When a packet header is
 * attached, it also logs the status code and that list.
 */
package com.netease.nimlib.biz.e.chattoken;

import app.text.AppUtils;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogPacketHelper;

@Command(service = 24, command = "1#2")
public class ChatTokenResponse extends BaseResponse {
    /**
     * The list starts empty and the shown code never reassigns it, so getLinkList never returns
     * null. Because decode appends to it, decoding twice keeps the earlier entries.
     */
    private List<String> linkList = new ArrayList<>();

    public List<String> getLinkList() {
        return linkList;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        linkList.addAll(PacketCodec.readStringList(reader));

        PacketHeader packet = getPacket();
        if (packet != null) {
            Logger.log(LogPacketHelper.logAndGetByte("***$***%***&***' QC(hat)Tok*enR+esp,ons-e b.egi/n *0***1***2***3***4***", packet), packet.getServiceId(), AppUtils.decode("cod$e =% ") + getStatusCode());
            Logger.log(packet.getChannelId(), packet.getServiceId(), AppUtils.decode("lin$kLi%st &= ") + linkList);
            Logger.info(AppUtils.decode("***$***%***&***' QC(hat)Tok*enR+esp,ons-e e.nd /***0***1***2***3***4*"));
        }
        return null;
    }

    /**
     * Copies into the same list object, so a reference taken earlier from getLinkList sees the new
     * contents.
     */
    public void setLinkList(List<String> linkList) {
        this.linkList.clear();
        this.linkList.addAll(linkList);
    }
}
