/*
 * Binds one AccountInfo's uid at index 1, as SQL NULL when absent, for a delete-or-update
 * statement whose text createQuery gets from AppUtils.stripNoiseChars.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.AccountInfo;

public final class AccountDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The adapter is typed to Object, so anything other than AccountInfo fails here with
        // ClassCastException.
        AccountInfo accountInfo = (AccountInfo) obj;
        // Index 1 is the only parameter bound.
        if (accountInfo.getUid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, accountInfo.getUid());
        }
    }

    @Override
    public final String createQuery()
    {
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM '`ac(cou)nt_*inf+o` ,WHE-RE .`ui/d` 0= ?");
    }

    public AccountDeleteAdapter(RoomDatabase database, int i) {
        super(database);
    }
}
