/*
 * Turns the server's answer to a create-team request into a local team. On success or status 810
 * it builds the Team from the notification, marks the current account as owner with role 1, stores
 * members and the team time, caches the team and replies with a CreateTeamResult. Members come
 * from the originating CreateTeamRequest when it can still be found; otherwise a
 * GetTeamMemberListRequest with time tag 0 is dispatched. Under 810 only the owner row is stored,
 * because saveTeamMembers receives isHttpOk() as its flag.
 */
package com.netease.nimlib.biz.teamsync;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.team.request.CreateTeamRequest;
import com.netease.nimlib.biz.team.request.GetTeamMemberListRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.memberevent.CreateTeamNotify;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.team.Team;
import com.netease.nimlib.team.TeamCache;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class CreateTeamHandler extends AbstractHandler {
    @Override
    public void handle(BaseResponse baseResponse) {
        Team team = null;
        ArrayList<String> invalidAccounts = null;
        // Status 810 is accepted like a success here. Any other failure skips all local writes and
        // replies with a null team and a null invalid-account list.
        if (baseResponse.isHttpOk() || baseResponse.getStatusCode() == 810) {
            CreateTeamNotify notify = (CreateTeamNotify) baseResponse;
            team = Team.fromPacket(notify.getTeamInfo());
            team.setOwnerAccount(NimClient.getCurrentAccount());
            team.setVerifyType(1);
            team.setMyRole(1);
            invalidAccounts = notify.getInvalidAccounts();
            // getRequest may return null, so the result is checked before its member accounts are
            // used.
            CreateTeamRequest request = (CreateTeamRequest) getRequest(baseResponse);
            if (request != null) {
                saveTeamMembers(team, request, invalidAccounts, baseResponse.isHttpOk());
                NetworkRecord.updateTeamTime(team.getId(), team.getUpdateTime());
            } else {
                // Without the original request the member list has to be fetched from the server
                GetTeamMemberListRequest getTeamMemberListRequest = new GetTeamMemberListRequest();
                getTeamMemberListRequest.setTeamId(team.getId());
                getTeamMemberListRequest.setTimetag(0L);
                RequestDispatcher.getInstance().submit(getTeamMemberListRequest);
            }
            TeamCache.updateTeam(team);
            // The packet status is overwritten with 200 after the local writes, so a response
            // accepted under 810 no longer carries that code when reply runs.
            baseResponse.getPacket().setStatus((short) 200);
        }
        reply(baseResponse, new CreateTeamResult(team, invalidAccounts));
    }

    /**
     * Writes one row per requested member plus an owner row for the current account. It returns
     * without writing anything, not even the owner row, when the request has no account list.
     */
    private void saveTeamMembers(Team team, CreateTeamRequest createTeamRequest, List<String> invalidMembers, boolean saveNormal) {
        if (createTeamRequest.getMemberAccounts() == null) {
            return;
        }
        ArrayList<TeamMember> memberList = new ArrayList();
        // Join and update times fall back to the creation time; for example, updateTime 0 and
        // createTime 1500 give every row the time 1500.
        long timetag = team.getUpdateTime();
        if (timetag == 0) {
            timetag = team.getCreateTime();
        }
        if (saveNormal) {
            for (String account : createTeamRequest.getMemberAccounts()) {
                // The creator is skipped because it gets its own owner row below, and accounts the
                // server reported as invalid are left out; a null invalid list excludes nobody.
                if (!account.equals(NimClient.getCurrentAccount()) && (invalidMembers == null || !invalidMembers.contains(account))) {
                    TeamMember member = new TeamMember();
                    member.setTeamId(team.getId());
                    member.setType(1);
                    member.setAccount(account);
                    member.setMemberType(TeamMemberType.Normal);
                    member.setInviter(NimClient.getCurrentAccount());
                    member.setJoinTime(timetag);
                    member.setUpdateTime(timetag);
                    memberList.add(member);
                }
            }
        }
        // The current account is always saved as the owner
        TeamMember member2 = new TeamMember();
        member2.setTeamId(team.getId());
        member2.setType(1);
        member2.setAccount(NimClient.getCurrentAccount());
        member2.setMemberType(TeamMemberType.Owner);
        member2.setInviter(AppUtils.stripNoiseChars(""));
        member2.setJoinTime(timetag);
        member2.setUpdateTime(timetag);
        memberList.add(member2);
        TeamDBHelper.saveTeamMembers(memberList);
    }
}
