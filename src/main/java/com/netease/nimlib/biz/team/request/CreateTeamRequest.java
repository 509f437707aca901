/*
 * Builds the create-team request for service 8, command 1. The setters fill the header property,
 * member accounts, postscript and an optional anti-spam tag. buildPacket then writes these in a
 * fixed order and logs each one. The setters need to run before buildPacket; any field left unset
 * is still null when the packet is built.
 */
package com.netease.nimlib.biz.team.request;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;

import java.util.List;

import unnamed.FragmentedMp4Factory;

/**
 * 创建群聊请求
 */

public class CreateTeamRequest extends BaseRequest {

    private PacketBody header;

    private String postscript;

    private PacketBody antiSpamTag;

    /**
     * Accounts passed in the request; getMemberAccounts returns this same list object.
     */
    private List<String> memberAccounts;

    public void setHeader(PacketBody header) {
        this.header = header;
    }

    @Override
    public byte getServiceId() {
        return 8;
    }

    @Override
    public byte getCommandId() {
        return 1;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public void setAntiSpamTag(PacketBody antiSpamTag) {
        this.antiSpamTag = antiSpamTag;
    }

    public void setMemberAccounts(List<String> memberAccounts) {
        this.memberAccounts = memberAccounts;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // Write order is header, member list, postscript, then the tag. Because the tag is last
        // and optional, leaving it out does not shift the earlier fields.
        packet.putProperty(header);
        PacketCodec.writeStringList(packet, memberAccounts);
        packet.putString(postscript);
        // A null tag is neither written nor skipped with a placeholder; the packet simply ends
        // after the postscript.
        if (antiSpamTag != null) {
            packet.putProperty(antiSpamTag);
        }
        // Logging happens after all writes, so it reflects exactly what was packed.
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' cr(eat)e t*eam+ re,que-st .beg/in 0***1***2***3***4***5*"));
        Logger.logProperty(getServiceId(), getCommandId(), AppUtils.stripNoiseChars("tin$fo"), header);
        Logger.logMessage(getServiceId(), getCommandId(), AppUtils.stripNoiseChars("mem$ber%s =& ") + memberAccounts);
        Logger.logMessage(getServiceId(), getCommandId(), AppUtils.stripNoiseChars("pos$tsc%rip&t =' ") + postscript);
        FragmentedMp4Factory.logEvent(getServiceId(), getCommandId(), AppUtils.stripNoiseChars("ant$isp%amT&ag"), antiSpamTag, "***$***%***&***' cr(eat)e t*eam+ re,que-st .end/ **0***1***2***3***4***5*");
        return packet;
    }

    public List<String> getMemberAccounts() {
        return memberAccounts;
    }
}
