/*
 * Applies the DAO's updateStatement to a whole array of FollowDBInfo rows inside one database
 * transaction, and returns Unit so it can be handed to a coroutine runner as a task.
 */
package app.dao;

import androidx.room.RoomDatabase;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class FollowInsertTask implements Callable {
    public final FollowDaoImpl dao;
    public final FollowDBInfo[] follows;

    public FollowInsertTask(final FollowDaoImpl followDaoImpl, final FollowDBInfo[] follows) {
        super();
        this.dao = followDaoImpl;
        this.follows = follows;
    }

    @Override
    public final Object call() throws Exception {
        final RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.updateStatement.handleMultiple(this.follows);
            // Marking success before endTransaction is what makes the writes commit; if
            // handleMultiple throws, this line is skipped and endTransaction rolls the whole batch
            // back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            database.endTransaction();
        }
    }
}
