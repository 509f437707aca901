package com.netease.nimlib.superteam;

import android.database.Cursor;

import com.netease.nimlib.database.CacheDatabase;
import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.sdk.superteam.SuperTeam;

import java.util.ArrayList;
import java.util.List;

/** Super teams (super_team) and their members (super_tuser) in the account's cache database. */
public final class SuperTeamDBHelper {
    private static final String TABLE_TEAM = "super_team";
    private static final String TABLE_MEMBER = "super_tuser";

    private SuperTeamDBHelper() {
    }

    private static CacheDatabase db() {
        return DatabaseManager.getInstance().getCacheDatabase();
    }

    /** The super teams this account belongs to. */
    public static List<SuperTeam> queryAllSuperTeams() {
        List<SuperTeam> teams = new ArrayList<>();
        Cursor cursor = db().query("SELECT id, name, creator, level, count, member_tt, create_time, member_flag FROM " + TABLE_TEAM
                + " WHERE member_flag = 1 AND valid_flag = 1", null);
        try {
            while (cursor.moveToNext()) {
                teams.add(SuperTeamImpl.fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return teams;
    }

    public static String queryTeamName(String teamId) {
        Cursor cursor = db().query("SELECT name FROM " + TABLE_TEAM + " WHERE id = ?", new String[]{teamId});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static SuperTeamMemberEntry queryTeamMember(String teamId, String account) {
        Cursor cursor = db().query("SELECT tid, account, type, nick, join_time FROM " + TABLE_MEMBER + " WHERE tid = ? AND account = ?",
                new String[]{teamId, account});
        try {
            return cursor.moveToFirst() ? SuperTeamMemberEntry.fromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** Deletes the members of the super teams, or of all with all set; returns the rows deleted. */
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
}
