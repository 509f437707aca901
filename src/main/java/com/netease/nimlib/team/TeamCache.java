package com.netease.nimlib.team;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Teams and this account's own member entries in memory, written through to the store; each
 * change is told to the team observers.
 */
public final class TeamCache {
    private static final Map<String, Team> TEAMS = new ConcurrentHashMap<>();
    private static final Map<String, TeamMember> SELF_MEMBERS = new ConcurrentHashMap<>();

    private TeamCache() {
    }

    public static Team getTeam(String teamId) {
        Team team = TEAMS.get(teamId);
        if (team == null) {
            team = TeamDBHelper.queryTeam(teamId);
            if (team != null) {
                TEAMS.put(teamId, team);
            }
        }
        return team;
    }

    public static void updateTeam(Team team) {
        if (team == null || team.getId() == null) {
            return;
        }
        TEAMS.put(team.getId(), team);
        TeamDBHelper.saveTeam(team);
        ServiceObserverNotifier.notifySingleTeamUpdated(team);
    }

    /** Marks a team valid or dissolved; a dissolved team is told as removed. */
    public static void setTeamValid(String teamId, boolean valid) {
        TeamDBHelper.setTeamValid(teamId, valid);
        Team team = getTeam(teamId);
        if (team != null) {
            team.setValidFlag(valid ? 1 : 0);
            if (!valid) {
                ServiceObserverNotifier.notifyTeamRemoved(team);
            }
        }
    }

    /** This account's own member entry of a team. */
    public static void updateSelfMember(TeamMember member) {
        if (member == null || member.getTid() == null) {
            return;
        }
        SELF_MEMBERS.put(member.getTid(), member);
        List<TeamMember> list = new ArrayList<>(1);
        list.add(member);
        TeamDBHelper.saveTeamMembers(list);
    }

    public static TeamMember getSelfMember(String teamId) {
        TeamMember member = SELF_MEMBERS.get(teamId);
        if (member == null) {
            member = TeamDBHelper.queryTeamMember(teamId, NimClient.getAccount());
            if (member != null) {
                SELF_MEMBERS.put(teamId, member);
            }
        }
        return member;
    }

    public static void updateMembers(List<TeamMember> members) {
        if (members == null || members.isEmpty()) {
            return;
        }
        String self = NimClient.getAccount();
        for (TeamMember member : members) {
            if (member.getAccount() != null && member.getAccount().equals(self)) {
                SELF_MEMBERS.put(member.getTid(), member);
            }
        }
        TeamDBHelper.saveTeamMembers(members);
        ServiceObserverNotifier.notifyTeamMemberUpdated(new ArrayList<TeamMemberEntry>(members));
    }

    public static void clear() {
        TEAMS.clear();
        SELF_MEMBERS.clear();
    }
}
