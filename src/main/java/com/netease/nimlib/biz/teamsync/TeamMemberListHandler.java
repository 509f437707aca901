/*
 * Applies a team member list from the server to local storage, either as a full refresh that
 * replaces the team's members or as an incremental change set. In both modes valid members are
 * collected. When the packet's command id is 111, their accounts are checked against local
 * user-info time tags to pick users whose profiles must be fetched. The team's sync time is
 * recorded before any fetch starts, and the fetch also requires
 * NimClient.isUserInfoFetchEnabled(). Subclasses change only getLogTag, which the log lines here
 * use.
 */
package com.netease.nimlib.biz.teamsync;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.e.memberevent.TeamMemberSyncNotify;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.team.TeamCache;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamMember;
import com.netease.nimlib.transaction.ServiceObserverNotifier;
import com.netease.nimlib.user.UserInfoDBHelper;
import com.netease.nimlib.user.UserRelationHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class TeamMemberListHandler extends AbstractHandler {
    @Override
    public void handle(BaseResponse baseResponse) {
        if (!baseResponse.isHttpOk()) {
            return;
        }
        // Only responses with command id 111 trigger a fetch of missing user infos
        boolean needFetchUserInfo = baseResponse.getPacket().getCommandId() == 111;
        TeamMemberSyncNotify notify = (TeamMemberSyncNotify) baseResponse;
        String teamId = notify.getTeamId();
        List<TeamMember> updatedTeamMembers = new ArrayList<>();
        List<TeamMember> removedTeamMembers = new ArrayList<>();
        List<String> needFetchUserInfoAccounts = new ArrayList<>();
        // In refresh mode the notification lists the team's full membership, so the local member
        // list is compared against it to find who left.
        if (notify.isRefresh()) {
            HashSet<String> updatedAccounts = new HashSet<>();
            for (PacketBody packet : notify.getMembers()) {
                TeamMember member = TeamMember.fromPacket(packet);
                updatedTeamMembers.add(member);
                updatedAccounts.add(member.getAccount());
                // The current account's own entry is also pushed to the cache as the self member.
                if (member.getAccount().equals(NimClient.getCurrentAccount())) {
                    TeamCache.updateSelfMember(member);
                }
            }
            if (needFetchUserInfo) {
                Logger.info(getLogTag() + AppUtils.stripNoiseChars(" is$Ref%res&h g'etU(pda)teT*ime+Tag,s a-cco.unt/ = ") + updatedAccounts);
                Map<String, Long> updateTimeTags = UserInfoDBHelper.getUpdateTimeTags(updatedAccounts);
                Logger.info(getLogTag() + AppUtils.stripNoiseChars(" is$Ref%res&h g'etU(pda)teT*ime+Tag,s =- ") + updateTimeTags);
                // An account is fetched when it is non-empty, not the current account, and has no
                // positive local time tag; for example, tags {a: 0, b: 5} with c absent select a
                // and c but not b.
                for (String account : updatedAccounts) {
                    Long updateTimeTag = updateTimeTags.get(account);
                    if (!TextUtils.isEmpty(account) && !account.equals(NimClient.getCurrentAccount()) && (updateTimeTag == null || updateTimeTag <= 0)) {
                        needFetchUserInfoAccounts.add(account);
                    }
                }
            }
            // Local members missing from a full refresh are marked as removed
            for (TeamMember member : TeamDBHelper.queryMemberList(teamId)) {
                if (!updatedAccounts.contains(member.getAccount())) {
                    member.setValid(false);
                    removedTeamMembers.add(member);
                }
            }
            // Updated and removed members are written in one refreshAllTeamMembers call, and then
            // observers receive both lists, even when one is empty.
            TeamDBHelper.refreshAllTeamMembers(teamId, updatedTeamMembers, removedTeamMembers);
            ServiceObserverNotifier.notifyTeamMemberUpdated(updatedTeamMembers);
            ServiceObserverNotifier.notifyTeamMemberRemoved(removedTeamMembers);
        } else {
            HashSet<String> updatedAccounts = new HashSet<>();
            for (PacketBody packet : notify.getMembers()) {
                TeamMember member = TeamMember.fromPacket(packet);
                // An invalid member is deleted and reported as removed only if it exists locally;
                // invalid members unknown locally are ignored.
                if (!member.isValid()) {
                    if (TeamDBHelper.queryTeamMember(teamId, member.getAccount()) != null) {
                        TeamDBHelper.deleteTeamMember(teamId, member.getAccount());
                        removedTeamMembers.add(member);
                    }
                } else {
                    // Members in this mode are assigned the notification's team id before caching.
                    member.setTeamId(teamId);
                    updatedTeamMembers.add(member);
                    updatedAccounts.add(member.getAccount());
                }
            }
            if (needFetchUserInfo) {
                Logger.info(getLogTag() + AppUtils.stripNoiseChars(" ge$tUp%dat&eTi'meT(ags) ac*cou+nt ,= ") + updatedAccounts);
                Map<String, Long> updateTimeTags = UserInfoDBHelper.getUpdateTimeTags(updatedAccounts);
                Logger.info(getLogTag() + AppUtils.stripNoiseChars(" ge$tUp%dat&eTi'meT(ags) = ") + updateTimeTags);
                for (String account : updatedAccounts) {
                    Long updateTimeTag = updateTimeTags.get(account);
                    if (!TextUtils.isEmpty(account) && !account.equals(NimClient.getCurrentAccount()) && (updateTimeTag == null || updateTimeTag <= 0)) {
                        needFetchUserInfoAccounts.add(account);
                    }
                }
            }
            // Incremental updates go only to TeamCache; observers here are told only about
            // removals.
            if (updatedTeamMembers.size() > 0) {
                TeamCache.updateMembers(updatedTeamMembers);
            }
            ServiceObserverNotifier.notifyTeamMemberRemoved(removedTeamMembers);
        }
        // The sync time is recorded in both modes, even when the member list was empty.
        NetworkRecord.updateTeamTime(teamId, notify.getTime());
        if (needFetchUserInfo) {
            // Fetching needs command id 111, at least one selected account, and user-info fetching
            // enabled on NimClient.
            if (!needFetchUserInfoAccounts.isEmpty()) {
                if (NimClient.isUserInfoFetchEnabled()) {
                    Logger.info(getLogTag() + AppUtils.stripNoiseChars(" fe$tch%Use&rIn'fo (acc)oun*t =+ ") + needFetchUserInfoAccounts);
                    UserRelationHelper.fetchUserInfos(needFetchUserInfoAccounts);
                }
            }
        }
        LogProxy.logVerbose(getLogTag(), AppUtils.stripNoiseChars("ref$res%h =&  ") + notify.isRefresh() + AppUtils.stripNoiseChars(" , $syn%c =& ") + needFetchUserInfo + AppUtils.stripNoiseChars(" , $tid% = ") + teamId + AppUtils.stripNoiseChars(" , $mem%ber& si'ze (= ") + updatedTeamMembers.size() + AppUtils.stripNoiseChars(" , $tim%e =& ") + notify.getTime());
    }

    /**
     * Overridable tag used by this handler's log lines; SyncTeamMemberListHandler replaces it.
     */
    public String getLogTag() {
        return AppUtils.stripNoiseChars("Get$Mem%ber&Lis'tRe(spo)nse*Han+dle,r");
    }
}
