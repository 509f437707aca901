/*
 * Binds one UserStatus at four positions for the statement text from createQuery(). The uid goes
 * at 1 and again at 4, with the online and busy Strings at 2 and 3, each as text or NULL.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import chat.beltevik.videocall.lib_commons.model.UserStatus;

import util.AppUtils;

public final class UserStatusUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override
    public final String createQuery() {
        return AppUtils.stripNoiseChars("UPD$ATE% OR& AB'ORT( `u)ser*_in+fo`, SE-T `.uid/` =0 ?,1`is2Onl3ine4` =5 ?,6`is7Bus8y` 9= ?: WH;ERE< `u=id`> = ??");
    }

    public UserStatusUpdateAdapter(RoomDatabase db, int defaultFlag) {
        super(db);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // A UserInfo or any other type fails this cast with ClassCastException. Only UserStatus
        // objects are accepted.
        UserStatus userStatus = (UserStatus) o;
        if (userStatus.getUid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userStatus.getUid());
        }
        if (userStatus.isOnline() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userStatus.isOnline());
        }
        if (userStatus.isBusy() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, userStatus.isBusy());
        }
        // Reads getUid a second time for position 4, so positions 1 and 4 carry the same uid, NULL
        // included.
        if (userStatus.getUid() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, userStatus.getUid());
        }
    }
}
