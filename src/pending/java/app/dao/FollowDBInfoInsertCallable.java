package app.dao;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;

import java.util.concurrent.Callable;

/**
 * Passes the single info to the dao's deleteByUidStatement.
 */
public final class FollowDBInfoInsertCallable implements Callable<j21.kV> {
  public final FollowDBInfo followInfo;

  public final FollowDaoImpl dao;

  public FollowDBInfoInsertCallable(final FollowDaoImpl dao, final FollowDBInfo followInfo) {
    this.dao = dao;
    this.followInfo = followInfo;
  }

  @Override
  public final j21.kV call() throws Exception {
    final a4I.od database = dao.database;
    database.aM();
    try {
      dao.deleteByUidStatement.bs(followInfo);
      // fA runs only if bs returns normally. bz runs in finally whether or not bs throws.
      database.fA();
      return j21.kV.b5;
    } finally {
      database.bz();
    }
  }
}
