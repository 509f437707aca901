package com.netease.nimlib.user;

import android.content.ContentValues;
import android.database.Cursor;

import com.netease.nimlib.database.CacheDatabase;
import com.netease.nimlib.database.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

/** Friends (friend table) and the mute and block marks (user_tag table) in the cache database. */
public final class UserDBHelper {
    private UserDBHelper() {
    }

    private static CacheDatabase db() {
        return DatabaseManager.getInstance().getCacheDatabase();
    }

    /** Accounts this account blocked. */
    public static List<String> getBlackList() {
        List<String> accounts = new ArrayList<>();
        Cursor cursor = db().query("SELECT account FROM user_tag WHERE black = ?", new String[]{"1"});
        try {
            while (cursor.moveToNext()) {
                accounts.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return accounts;
    }

    /** Accounts this account counts as friends. */
    public static List<String> getFriendAccounts() {
        List<String> accounts = new ArrayList<>();
        Cursor cursor = db().query("SELECT account FROM friend WHERE flag = ?", new String[]{"1"});
        try {
            while (cursor.moveToNext()) {
                accounts.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return accounts;
    }

    /** Whether this account muted the other. */
    public static boolean isMuted(String account) {
        Cursor cursor = db().query("SELECT mute FROM user_tag WHERE account = ?", new String[]{account});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        } finally {
            cursor.close();
        }
    }

    public static void saveUserSpecialTags(List<UserSpecialTag> tags) {
        CacheDatabase database = db();
        database.beginTransaction();
        try {
            for (UserSpecialTag tag : tags) {
                ContentValues values = new ContentValues();
                values.put("account", tag.getAccount());
                values.put("mute", tag.isMute() ? 1 : 0);
                values.put("black", tag.isBlack() ? 1 : 0);
                values.put("createtime", tag.getCreateTime());
                values.put("updatetime", tag.getUpdateTime());
                database.insertOrReplace("user_tag", null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static void saveFriend(FriendWrapper.Friend friend) {
        if (friend == null || friend.getAccount() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("account", friend.getAccount());
        values.put("flag", friend.getFlag());
        values.put("beflag", friend.getBeFlag());
        values.put("source", friend.getSource());
        values.put("alias", friend.getAlias());
        values.put("bits", friend.getBits());
        values.put("ex", friend.getExtension());
        values.put("createtime", friend.getCreateTime());
        values.put("updatetime", friend.getUpdateTime());
        values.put("serverex", friend.getServerExtension());
        db().insertOrReplace("friend", null, values);
    }

    /** Marks the account as no friend of this one. */
    public static void removeFriend(String account) {
        ContentValues values = new ContentValues();
        values.put("flag", 0);
        values.put("updatetime", System.currentTimeMillis());
        db().update("friend", values, "account = ?", new String[]{account});
    }
}
