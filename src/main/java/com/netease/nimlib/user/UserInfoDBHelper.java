package com.netease.nimlib.user;

import android.content.ContentValues;
import android.database.Cursor;

import com.netease.nimlib.database.CacheDatabase;
import com.netease.nimlib.database.DatabaseManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** User profiles (uinfo table) in the cache database. */
public final class UserInfoDBHelper {
    private UserInfoDBHelper() {
    }

    private static CacheDatabase db() {
        return DatabaseManager.getInstance().getCacheDatabase();
    }

    /** Update times of the stored profiles of the accounts; accounts without one are missing. */
    public static Map<String, Long> getUpdateTimeTags(Set<String> accounts) {
        Map<String, Long> tags = new HashMap<>();
        if (accounts == null || accounts.isEmpty()) {
            return tags;
        }
        List<String> list = new ArrayList<>(accounts);
        StringBuilder sql = new StringBuilder("SELECT account, updatetime FROM uinfo WHERE account IN (");
        for (int i = 0; i < list.size(); i++) {
            sql.append(i == 0 ? "?" : ", ?");
        }
        sql.append(')');
        Cursor cursor = db().query(sql.toString(), list.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                tags.put(cursor.getString(0), cursor.getLong(1));
            }
        } finally {
            cursor.close();
        }
        return tags;
    }

    public static void saveUserInfo(UserInfoImpl info) {
        ContentValues values = new ContentValues();
        values.put("account", info.getAccount());
        values.put("name", info.getName() == null ? "" : info.getName());
        values.put("icon", info.getAvatar());
        values.put("sign", info.getSignature());
        values.put("gender", info.getGenderValue());
        values.put("email", info.getEmail());
        values.put("birth", info.getBirthday());
        values.put("mobile", info.getMobile());
        values.put("ex", info.getExtension());
        values.put("createtime", info.getCreateTime());
        values.put("updatetime", info.getUpdateTime());
        db().insertOrReplace("uinfo", null, values);
    }

    public static UserInfoImpl queryUserInfo(String account) {
        Cursor cursor = db().query("SELECT account, name, icon, sign, gender, email, birth, mobile, ex, createtime, updatetime"
                + " FROM uinfo WHERE account = ?", new String[]{account});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            UserInfoImpl info = new UserInfoImpl();
            info.setAccount(cursor.getString(0));
            info.setName(cursor.getString(1));
            info.setAvatar(cursor.getString(2));
            info.setSignature(cursor.getString(3));
            info.setGenderValue(cursor.getInt(4));
            info.setEmail(cursor.getString(5));
            info.setBirthday(cursor.getString(6));
            info.setMobile(cursor.getString(7));
            info.setExtension(cursor.getString(8));
            info.setCreateTime(cursor.getLong(9));
            info.setUpdateTime(cursor.getLong(10));
            return info;
        } finally {
            cursor.close();
        }
    }
}
