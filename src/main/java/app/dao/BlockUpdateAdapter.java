/*
 * Binds three parameters for each BlockDBInfo: rankTime at index 1, uid at index 2, and uid again
 * at index 3, each as SQL NULL when absent. For example, rankTime 5 with uid "b" binds (5, "b",
 * "b").
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.BlockDBInfo;

public final class BlockUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        BlockDBInfo blockDBInfo = (BlockDBInfo) obj;
        if (blockDBInfo.getRankTime() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, blockDBInfo.getRankTime().intValue());
        }
        if (blockDBInfo.getUid() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, blockDBInfo.getUid());
        }
        // The uid is bound a second time at index 3 because the statement's last placeholder needs
        // its own value.
        if (blockDBInfo.getUid() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, blockDBInfo.getUid());
        }
    }

    @Override
    public final String createQuery()
    {
        return AppUtils.stripNoiseChars("UPD$ATE% OR& AB'ORT( `b)loc*k_u+ser,` S-ET .`ra/nkT0ime1` =2 ?,3`ui4d` 5= ?6 WH7ERE8 `u9id`: = ;?");
    }

    public BlockUpdateAdapter(RoomDatabase database, int i) {
        super(database);
    }
}
