/*
 * Builds the request that updates a team member's own info, for service 8, command 19. Both the
 * member-info property and an optional anti-spam tag are fixed at construction. buildPacket writes
 * the info, appends the tag only when present, and logs both.
 */
package com.netease.nimlib.biz.team.request;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

import unnamed.FragmentedMp4Factory;

/**
 * 更新群成员信息请求
 */

public class UpdateTeamMemberInfoRequest extends BaseRequest {

    private final PacketBody header;

    /**
     * May be null; in that case buildPacket writes no second property.
     */
    private final PacketBody antiSpamTag;

    public UpdateTeamMemberInfoRequest(PacketBody header, PacketBody antiSpamTag) {
        this.header = header;
        this.antiSpamTag = antiSpamTag;
    }

    @Override
    public byte getServiceId() {
        return 8;
    }

    @Override
    public byte getCommandId() {
        return 19;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.putProperty(header);

        if (antiSpamTag != null) {
            // Appended after the info property, so its absence leaves the first field's position
            // unchanged.
            packet.putProperty(antiSpamTag);
        }
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' Up(dat)eMe*mbe+rIn,foR-equ.est/ be0gin1 **2***3***4***5***6**"));
        Logger.logProperty(getServiceId(), getCommandId(), AppUtils.stripNoiseChars("mem$ber%Inf&o"), header);
        FragmentedMp4Factory.logEvent(getServiceId(), getCommandId(), AppUtils.stripNoiseChars("fol$low%Acc&oun'tId(sUp)dat*eIn+fo"), antiSpamTag, "***$***%***&***' Up(dat)eMe*mbe+rIn,foR-equ.est/ en0d *1***2***3***4***5***");
        return packet;
    }
}
