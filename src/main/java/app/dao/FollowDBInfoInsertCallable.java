package app.dao;

import androidx.room.RoomDatabase;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;

import java.util.concurrent.Callable;

/**
 * Writes the single info through the dao's primaryInsertAdapter.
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
      dao.primaryInsertAdapter.insert(followInfo);
      // setTransactionSuccessful runs only if insert returns normally. endTransaction runs in finally whether or not insert throws.
      database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
