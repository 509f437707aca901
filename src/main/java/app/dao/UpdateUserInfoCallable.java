/*
 * Applies a batch update of user records through a shared UserInfoDao's update adapter inside one
 * transaction, returning kotlin.Unit for a Kotlin suspend caller.
 */
package app.dao;

import chat.beltevik.videocall.lib_commons.model.UserInfo;


import java.util.concurrent.Callable;

public final class UpdateUserInfoCallable implements Callable<kotlin.Unit> {
  public final UserInfoDao dao;

  public final UserInfo[] userInfos;

  public UpdateUserInfoCallable(UserInfoDao userInfoDao,  UserInfo[] userInfos) {
    dao = userInfoDao;
    this.userInfos = userInfos;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    this.dao.database.beginTransaction();
    try {
      // handleMultiple runs the update once per element. Its count of affected rows is discarded,
      // so a record that matches no row changes nothing and raises no error.
      this.dao.updateAdapter.handleMultiple(userInfos);
      // Skipped if handleMultiple throws, in which case endTransaction closes the transaction without
      // success.
      this.dao.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
