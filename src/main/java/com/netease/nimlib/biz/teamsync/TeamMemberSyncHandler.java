/*
 * Handles a member-sync notification. It converts every member packet to a TeamMember, logs the
 * count with the response time tag, and pushes the members into TeamCache when there are any. It
 * then records the time tag as the sync time. Failed responses are dropped without touching the
 * sync time, while a successful empty page still advances it.
 */
package com.netease.nimlib.biz.teamsync;

import app.text.AppUtils;

import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.e.memberevent.TeamSyncTimeNotify;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.team.TeamCache;
import com.netease.nimlib.team.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberSyncHandler extends AbstractHandler {
    @Override
    public void handle(BaseResponse baseResponse) {
        if (!baseResponse.isHttpOk()) {
            return;
        }
        TeamSyncTimeNotify notify = (TeamSyncTimeNotify) baseResponse;
        long timeTag = notify.getTime();
        List<TeamMember> teamMembers = new ArrayList<>();
        for (PacketBody packet : notify.getMembers()) {
            teamMembers.add(TeamMember.fromPacket(packet));
        }
        LogProxy.logWarn(AppUtils.stripNoiseChars("ui"), AppUtils.stripNoiseChars("syn$c m%y t&eam' me(mbe)r s*ize+=") + teamMembers.size() + AppUtils.stripNoiseChars(", r$esp%ons&e t'ime(tag)=") + timeTag);
        if (teamMembers.size() > 0) {
            TeamCache.updateMembers(teamMembers);
        }
        NetworkRecord.updateSyncTime(timeTag);
    }
}
