package app.dao;

import androidx.room.RoomDatabase;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;

import java.util.concurrent.Callable;

/**
 * Writes the whole array through primaryInsertAdapter in one insert call.
 */
public final class FollowDBInfoInsertArrayCallable implements Callable<kotlin.Unit> {
  public final FollowDBInfo[] followInfos;

  public final FollowDaoImpl dao;

  public FollowDBInfoInsertArrayCallable(final FollowDaoImpl dao, final FollowDBInfo[] followInfos) {
    this.dao = dao;
    this.followInfos = followInfos;
  }

  @Override
  public final kotlin.Unit call() throws Exception {
    final RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      dao.primaryInsertAdapter.insert(followInfos);
      // setTransactionSuccessful runs only when insert returns normally. endTransaction sits in finally, so it runs on every path,
      // including when insert throws.
      database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
