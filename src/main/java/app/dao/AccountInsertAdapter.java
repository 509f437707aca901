/*
 * Maps an AccountInfo onto two statement parameters, the uid at index 1 and the access token at
 * index 2, each bound as SQL NULL when its getter returns null. AccountDaoImpl keeps one instance
 * and reuses it for all of its insert methods.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.AccountInfo;

public final class AccountInsertAdapter extends EntityInsertionAdapter<Object> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException for any object that is not an AccountInfo.
        AccountInfo accountInfo = (AccountInfo) obj;
        if (accountInfo.getUid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountInfo.getUid());
        }
        // The access token is null-checked on its own, so a row with a uid and no token is still
        // bound completely.
        if (accountInfo.getAccessToken() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, accountInfo.getAccessToken());
        }
    }

    @Override
    public final String createQuery()
    {
        return AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+acc,oun-t_i.nfo/` (0`ui1d`,2`ac3ces4sTo5ken6`) 7VAL8UES9 (?:,?)");
    }

    public AccountInsertAdapter(RoomDatabase database, int i) {
        super(database);
    }
}
