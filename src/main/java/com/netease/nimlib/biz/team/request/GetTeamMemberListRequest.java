/*
 * Builds the team-member-list request for service 8, command 11. buildPacket writes the team id,
 * then the timetag, and logs both. The timetag stays 0 unless setTimetag is called first.
 */
package com.netease.nimlib.biz.team.request;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * 获取群成员请求
 */

public class GetTeamMemberListRequest extends BaseRequest {

    private String teamId;

    /**
     * Long value written right after the team id; defaults to 0.
     */
    private long timetag;

    public void setTimetag(long timetag) {
        this.timetag = timetag;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    @Override
    public byte getServiceId() {
        return 8;
    }

    @Override
    public byte getCommandId() {
        return 11;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // The team id is written with putId and the timetag with putLong, in that order.
        packet.putId(teamId);
        packet.putLong(timetag);
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' Ge(tMe)mbe*rLi+stR,equ-est. be/gin0 **1***2***3***4***5**"));
        Logger.logMessage(getServiceId(), getCommandId(), AppUtils.stripNoiseChars("tid$ = ") + teamId);
        Logger.logMessage(getServiceId(), getCommandId(), AppUtils.stripNoiseChars("tim$eta%g =& ") + timetag);
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' Ge(tMe)mbe*rLi+stR,equ-est. en/d *0***1***2***3***4***"));
        return packet;
    }

    public String getTeamId() {
        return teamId;
    }
}
