package app.dao;

import androidx.room.RoomDatabase;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;

import java.util.concurrent.Callable;

/**
 * Passes the single info to the dao's deleteByUidStatement.
 */
public final class FollowDBInfoInsertCallable implements Callable<kotlin.Unit> {
  public final FollowDBInfo followInfo;

  public final FollowDaoImpl dao;

  public FollowDBInfoInsertCallable(final FollowDaoImpl dao, final FollowDBInfo followInfo) {
    this.dao = dao;
    this.followInfo = followInfo;
  }

  @Override
  public final kotlin.Unit call() throws Exception {
    final RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      dao.deleteByUidStatement.handle(followInfo);
      // setTransactionSuccessful runs only if handle returns normally. endTransaction runs in finally whether or not handle throws.
      database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
