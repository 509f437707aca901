/*
 * Inserts an array of user records through a shared UserInfoDao's insert adapter in one
 * transaction, returning kotlin.Unit for a Kotlin suspend caller.
 */
package app.dao;

import chat.beltevik.videocall.lib_commons.model.UserInfo;


import java.util.concurrent.Callable;

public final class InsertUserInfoCallable implements Callable<kotlin.Unit> {
  public final UserInfoDao dao;

  public final UserInfo[] userInfos;

  public InsertUserInfoCallable(UserInfoDao userInfoDao,  UserInfo[] userInfos) {
    dao = userInfoDao;
    this.userInfos = userInfos;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    this.dao.database.beginTransaction();
    try {
      // The returned row ids are ignored. If this call throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back every row in the batch.
      this.dao.insertAdapter.insertAndReturnIdsArray(userInfos);
      this.dao.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
