package com.netease.nimlib.team;

import android.content.ContentValues;
import android.database.Cursor;

import com.netease.nimlib.database.CacheDatabase;
import com.netease.nimlib.database.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

/** Teams (team table) and their members (tuser table) in the account's cache database. */
public final class TeamDBHelper {
    private static final String TABLE_TEAM = "team";
    private static final String TABLE_MEMBER = "tuser";
    private static final String TEAM_COLUMNS = "id, name, creator, type, level, valid_flag, count, member_tt, introduce,"
            + " announcement, config, timetag, extension, create_time, join_mode, member_flag, ext_server, icon,"
            + " be_invite_mode, invite_mode, update_tinfo_mode, update_custom_mode, all_mute";
    private static final String MEMBER_COLUMNS = "tid, account, type, nick, join_time, valid, custom, mute, invitor_accid,"
            + " update_time";

    private TeamDBHelper() {
    }

    private static CacheDatabase db() {
        return DatabaseManager.getInstance().getCacheDatabase();
    }

    public static Team queryTeam(String teamId) {
        List<Team> teams = queryTeams("SELECT " + TEAM_COLUMNS + " FROM " + TABLE_TEAM + " WHERE id = ?", teamId);
        return teams.isEmpty() ? null : teams.get(0);
    }

    /** The teams this account belongs to. */
    public static List<com.netease.nimlib.sdk.team.model.Team> queryAllTeams() {
        return new ArrayList<com.netease.nimlib.sdk.team.model.Team>(queryTeams("SELECT " + TEAM_COLUMNS + " FROM " + TABLE_TEAM
                + " WHERE member_flag = 1 AND valid_flag = 1"));
    }

    /** The team's name; null for an unknown team. */
    public static String queryTeamName(String teamId) {
        Cursor cursor = db().query("SELECT name FROM " + TABLE_TEAM + " WHERE id = ?", new String[]{teamId});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static void saveTeams(List<Team> teams) {
        CacheDatabase database = db();
        database.beginTransaction();
        try {
            for (Team team : teams) {
                saveTeam(team);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static void saveTeam(Team team) {
        ContentValues values = new ContentValues();
        values.put("id", team.getId());
        values.put("name", team.getName() == null ? "" : team.getName());
        values.put("creator", team.getCreator() == null ? "" : team.getCreator());
        values.put("type", team.getType());
        values.put("level", team.getMemberLimit());
        values.put("valid_flag", team.isValid() ? 1 : 0);
        values.put("count", team.getMemberCount());
        values.put("member_tt", team.getMemberUpdateTime());
        values.put("introduce", team.getIntroduce());
        values.put("announcement", team.getAnnouncement());
        values.put("config", team.getConfig());
        values.put("timetag", team.getUpdateTime());
        values.put("extension", team.getExtension());
        values.put("create_time", team.getCreateTime());
        values.put("join_mode", team.getVerifyType());
        values.put("member_flag", team.getMyRole());
        values.put("ext_server", team.getExtServer());
        values.put("icon", team.getIcon());
        values.put("be_invite_mode", team.getBeInviteMode());
        values.put("invite_mode", team.getInviteMode());
        values.put("update_tinfo_mode", team.getUpdateInfoMode());
        values.put("update_custom_mode", team.getUpdateCustomMode());
        values.put("all_mute", team.getAllMute());
        db().insertOrReplace(TABLE_TEAM, null, values);
    }

    public static void setTeamValid(String teamId, boolean valid) {
        ContentValues values = new ContentValues();
        values.put("valid_flag", valid ? 1 : 0);
        db().update(TABLE_TEAM, values, "id = ?", new String[]{teamId});
    }

    public static TeamMember queryTeamMember(String teamId, String account) {
        List<TeamMember> members = queryMembers("SELECT " + MEMBER_COLUMNS + " FROM " + TABLE_MEMBER + " WHERE tid = ? AND account = ?",
                teamId, account);
        return members.isEmpty() ? null : members.get(0);
    }

    /** The team's current members. */
    public static List<TeamMember> queryMemberList(String teamId) {
        return queryMembers("SELECT " + MEMBER_COLUMNS + " FROM " + TABLE_MEMBER + " WHERE tid = ? AND valid = 1", teamId);
    }

    public static void saveTeamMembers(List<TeamMember> members) {
        CacheDatabase database = db();
        database.beginTransaction();
        try {
            for (TeamMember member : members) {
                saveTeamMember(member);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static void saveTeamMember(TeamMember member) {
        db().deleteWithArgs(TABLE_MEMBER, "tid = ? AND account = ?", new String[]{member.getTid(), member.getAccount()});
        ContentValues values = new ContentValues();
        values.put("tid", member.getTid());
        values.put("account", member.getAccount());
        values.put("type", member.getTypeValue());
        values.put("nick", member.getTeamNick());
        values.put("join_time", member.getJoinTime());
        values.put("valid", member.isValid() ? 1 : 0);
        values.put("custom", member.getCustom());
        values.put("mute", member.getMute());
        values.put("invitor_accid", member.getInviter());
        values.put("update_time", member.getUpdateTime());
        db().insert(TABLE_MEMBER, null, values);
    }

    /** Deletes one member of a team. */
    public static void deleteTeamMember(String teamId, String account) {
        db().deleteWithArgs(TABLE_MEMBER, "tid = ? AND account = ?", new String[]{teamId, account});
    }

    /** Stores the updated members and drops the removed ones of a team, in one transaction. */
    public static void refreshAllTeamMembers(String teamId, List<TeamMember> updated, List<TeamMember> removed) {
        CacheDatabase database = db();
        database.beginTransaction();
        try {
            if (removed != null) {
                for (TeamMember member : removed) {
                    database.deleteWithArgs(TABLE_MEMBER, "tid = ? AND account = ?", new String[]{teamId, member.getAccount()});
                }
            }
            if (updated != null) {
                for (TeamMember member : updated) {
                    member.setTeamId(teamId);
                    saveTeamMember(member);
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Deletes the members of the teams, or of all teams with all set; returns the rows deleted. */
    public static int clearTeamMembers(boolean all, ArrayList<String> teamIds) {
        if (all) {
            return db().deleteWithArgs(TABLE_MEMBER, null, null);
        }
        if (teamIds == null || teamIds.isEmpty()) {
            return 0;
        }
        StringBuilder where = new StringBuilder("tid IN (");
        for (int i = 0; i < teamIds.size(); i++) {
            where.append(i == 0 ? "?" : ", ?");
        }
        where.append(')');
        return db().deleteWithArgs(TABLE_MEMBER, where.toString(), teamIds.toArray(new String[0]));
    }

    private static List<Team> queryTeams(String sql, String... args) {
        List<Team> teams = new ArrayList<>();
        Cursor cursor = db().query(sql, args.length == 0 ? null : args);
        try {
            while (cursor.moveToNext()) {
                teams.add(Team.fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return teams;
    }

    private static List<TeamMember> queryMembers(String sql, String... args) {
        List<TeamMember> members = new ArrayList<>();
        Cursor cursor = db().query(sql, args);
        try {
            while (cursor.moveToNext()) {
                members.add(TeamMember.fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return members;
    }
}
