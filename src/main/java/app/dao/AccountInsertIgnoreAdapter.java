/*
 * Binds exactly as AccountInsertAdapter does, uid at index 1 and access token at index 2, with SQL
 * NULL for missing values; it differs only in the literal that createQuery passes to
 * AppUtils.stripNoiseChars.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.AccountInfo;

public final class AccountInsertIgnoreAdapter extends EntityInsertionAdapter<Object> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // A non-AccountInfo argument fails this cast with ClassCastException.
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
    }

    @Override
    public final String createQuery()
    {
        return AppUtils.stripNoiseChars("INS$ERT% OR& IG'NOR(E I)NTO* `a+cco,unt-_in.fo`/ (`0uid1`,`2acc3ess4Tok5en`6) V7ALU8ES 9(?,:?)");
    }

    public AccountInsertIgnoreAdapter(RoomDatabase database, int i) {
        super(database);
    }
}
