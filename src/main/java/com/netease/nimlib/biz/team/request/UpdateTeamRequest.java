/*
 * Builds the update-team request for service 8, command 7. setHeader and setAntiSpamTag fill the
 * two properties before buildPacket runs. buildPacket writes the header, then the tag only when it
 * is non-null, and logs both.
 */
package com.netease.nimlib.biz.team.request;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

import unnamed.FragmentedMp4Factory;

/**
 * 更新群信息请求
 */

public class UpdateTeamRequest extends BaseRequest {

    /**
     * Team info property; getHeader returns the same object that was set.
     */
    private PacketBody header;

    /**
     * Optional; while null, buildPacket writes only the header.
     */
    private PacketBody antiSpamTag;

    public void setHeader(PacketBody header) {
        this.header = header;
    }

    @Override
    public byte getServiceId() {
        return 8;
    }

    @Override
    public byte getCommandId() {
        return 7;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.putProperty(header);
        // The tag is written last, so omitting it leaves the header as the whole body.
        if (antiSpamTag != null) {
            packet.putProperty(antiSpamTag);
        }
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' up(dat)e t*eam+ re,que-st .beg/in 0***1***2***3***4***5*"));
        Logger.logProperty(getServiceId(), getCommandId(), AppUtils.stripNoiseChars("tin$fo"), header);
        FragmentedMp4Factory.logEvent(getServiceId(), getCommandId(), AppUtils.stripNoiseChars("ant$isp%amT&ag"), antiSpamTag, "***$***%***&***' up(dat)e t*eam+ re,que-st .end/ **0***1***2***3***4**");
        return packet;
    }

    public void setAntiSpamTag(PacketBody antiSpamTag) {
        this.antiSpamTag = antiSpamTag;
    }

    public PacketBody getHeader() {
        return header;
    }
}
