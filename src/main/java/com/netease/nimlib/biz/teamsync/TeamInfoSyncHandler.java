/*
 * Applies a page of team-info sync data. Each team packet either updates the cache and its
 * validity on its own, or joins a batch that is saved to the database and announced to observers
 * together. After the page is processed, the team-info sync time from the notification is
 * recorded, even when nothing was batched. Failed responses change nothing.
 */
package com.netease.nimlib.biz.teamsync;

import app.text.AppUtils;

import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.e.memberevent.TeamMemberSyncPageNotify;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.team.Team;
import com.netease.nimlib.team.TeamCache;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

import java.util.ArrayList;
import java.util.List;

public class TeamInfoSyncHandler extends AbstractHandler {
    @Override
    public void handle(BaseResponse baseResponse) {
        if (!baseResponse.isHttpOk()) {
            return;
        }
        TeamMemberSyncPageNotify notify = (TeamMemberSyncPageNotify) baseResponse;
        List<Team> teamList = new ArrayList<>();
        for (PacketBody packet : notify.getMembers()) {
            // Teams with both tag 8 and tag 13 set are saved in bulk; the rest update cache and validity one by one
            if (packet.getInt(8) == 0 || packet.getInt(13) == 0) {
                boolean isValid = true;
                String id = packet.getString(1);
                // A team already in the database keeps its stored data; only teams not found
                // locally are put into the cache from the packet.
                if (TeamDBHelper.queryTeam(id) == null) {
                    TeamCache.updateTeam(Team.fromPacket(packet));
                }
                // Within this branch a nonzero tag 8 implies tag 13 was zero, and such a team is
                // marked invalid; a zero tag 8 keeps it valid.
                if (packet.getInt(8) != 0) {
                    isValid = false;
                }
                TeamCache.setTeamValid(id, isValid);
            } else {
                teamList.add(Team.fromPacket(packet));
            }
        }
        // Batched teams are saved in one call and then passed to observers as a single list.
        if (teamList.size() > 0) {
            TeamDBHelper.saveTeams(teamList);
            LogProxy.logUi(AppUtils.stripNoiseChars("sav$e t%eam& in'fo (and) si*ze +is ") + teamList.size());
        }
        if (teamList.size() > 0) {
            ServiceObserverNotifier.notifyTeamUpdated(teamList);
        }
        NetworkRecord.updateTeamInfoTime(notify.getTime());
    }
}
