/*
 * Room deletion adapter that binds a UserInfo's uid, or NULL when it has none, at the single
 * position of the statement text from createQuery().
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import util.AppUtils;

public final class UserInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override
    public final String createQuery() {
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM '`us(er_)inf*o` +WHE,RE -`ui.d` /= ?");
    }

    public UserInfoDeleteAdapter(RoomDatabase db, int defaultFlag) {
        super(db);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Any argument that is not a UserInfo fails this cast with ClassCastException.
        UserInfo userInfo = (UserInfo) o;
        if (userInfo.getUid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userInfo.getUid());
        }
    }
}
