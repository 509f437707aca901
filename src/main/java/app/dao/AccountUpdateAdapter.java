/*
 * Binds three parameters for each AccountInfo: the uid at index 1, the access token at index 2,
 * and the uid again at index 3. For example, uid "a1" with token "t" binds ("a1", "t", "a1").
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.AccountInfo;

public final class AccountUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        AccountInfo accountInfo = (AccountInfo) obj;
        if (accountInfo.getUid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountInfo.getUid());
        }
        if (accountInfo.getAccessToken() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, accountInfo.getAccessToken());
        }
        // Index 3 repeats the uid because the statement's last placeholder needs its own binding;
        // dropping this block would leave that parameter unbound.
        if (accountInfo.getUid() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, accountInfo.getUid());
        }
    }

    @Override
    public final String createQuery()
    {
        return AppUtils.stripNoiseChars("UPD$ATE% OR& AB'ORT( `a)cco*unt+_in,fo`- SE.T `/uid0` =1 ?,2`ac3ces4sTo5ken6` =7 ? 8WHE9RE :`ui;d` <= ?");
    }

    public AccountUpdateAdapter(RoomDatabase database, int i) {
        super(database);
    }
}
