/*
 * Builds the update-own-user-info request for service 3, command 10. The user-info property and
 * the optional anti-spam tag come only from the constructors. buildPacket writes the info, then
 * the tag when it is present, and logs both.
 */
package com.netease.nimlib.biz.user.request;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

import unnamed.FragmentedMp4Factory;

/**
 * 用户更新个人信息请求
 */

public class UpdateUserInfoRequest extends BaseRequest {

    private PacketBody header;

    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it null, so no
     * tag is written.
     */
    private PacketBody antiSpamTag;

    public UpdateUserInfoRequest(PacketBody header) {
        this.header = header;
    }

    @Override
    public byte getServiceId() {
        return 3;
    }

    @Override
    public byte getCommandId() {
        return 10;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.putProperty(header);
        // Written after the info property, so an absent tag does not move the first field.
        if (antiSpamTag != null) {
            packet.putProperty(antiSpamTag);
        }
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' up(dat)e u*ser+ in,fo -req.ues/t b0egi1n *2***3***4***5***6***"));
        Logger.logProperty(getServiceId(), getCommandId(), AppUtils.stripNoiseChars("use$rIn%fo"), header);
        FragmentedMp4Factory.logEvent(getServiceId(), getCommandId(), AppUtils.stripNoiseChars("ant$isp%amT&ag"), antiSpamTag, "***$***%***&***' up(dat)e u*ser+ in,fo -req.ues/t e0nd 1***2***3***4***5***6*");
        return packet;
    }

    public PacketBody getHeader() {
        return header;
    }

    /**
     * Use this form when an anti-spam tag must be sent; passing null behaves like the one-argument
     * constructor.
     */
    public UpdateUserInfoRequest(PacketBody header, PacketBody antiSpamTag) {
        this.header = header;
        this.antiSpamTag = antiSpamTag;
    }
}
