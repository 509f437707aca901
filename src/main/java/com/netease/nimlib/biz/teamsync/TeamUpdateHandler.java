/*
 * Routes two team notifications: member-removal results become a TeamMemberChange reply, and
 * team-info results become a Team reply that is also cached.
 */
package com.netease.nimlib.biz.teamsync;

import mapper.UserContentBinding;

import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.memberevent.TeamInfoNotify;
import com.netease.nimlib.biz.response.memberevent.TeamMemberRemovedNotify;
import com.netease.nimlib.team.Team;
import com.netease.nimlib.team.TeamCache;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamMemberChange;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamUpdateHandler extends AbstractHandler {
    @Override
    public void handle(BaseResponse baseResponse) {
        // Removal results count when HTTP-ok or status 816; any other removal status falls through
        // to the TeamInfoNotify check.
        if (baseResponse instanceof TeamMemberRemovedNotify && (baseResponse.isHttpOk() || baseResponse.getStatusCode() == 816)) {
            replyTeamList((TeamMemberRemovedNotify) baseResponse);
        } else if (baseResponse instanceof TeamInfoNotify) {
            handleTeamInfo((TeamInfoNotify) baseResponse);
        }
    }

    private void replyTeamList(TeamMemberRemovedNotify notify) {
        List accounts = notify.getAccounts();
        List<Long> ids = notify.getIds();
        // Accounts are mapped through a UserContentBinding(3) transform, then packed with the ids
        // and the notify's own status code; the reply itself is sent with 200.
        ArrayList stringList = CollectionUtils.transform(accounts, new UserContentBinding(3));
        reply(notify, new TeamMemberChange(notify.getStatusCode(), stringList, ids), 200);
    }

    private void handleTeamInfo(TeamInfoNotify notify) {
        if (notify.isHttpOk()) {
            Team team = Team.fromPacket(notify.getTeamInfo());
            Team localTeam = TeamDBHelper.queryTeam(team.getId());
            // The role from the packet is replaced by 1 when the locally stored team is
            // isMyTeam(), the same role CreateTeamHandler gives a team's creator.
            if (localTeam != null && localTeam.isMyTeam()) {
                team.setMyRole(1);
            }
            // The caller is answered before the cache update, and a failed notification gets a
            // null team with its own status code.
            reply(notify, team, notify.getStatusCode());
            TeamCache.updateTeam(team);
            return;
        }
        reply(notify, null, notify.getStatusCode());
    }
}
