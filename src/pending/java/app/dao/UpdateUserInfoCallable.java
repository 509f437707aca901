package app.dao;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import common.Holders;

import java.util.concurrent.Callable;

public final class UpdateUserInfoCallable implements Callable<Holders.Unit> {
  public final UserInfoDao dao;

  public final UserInfo[] userInfos;

  public UpdateUserInfoCallable(UserInfoDao userInfoDao,  UserInfo[] userInfos) {
    dao = userInfoDao;
    this.userInfos = userInfos;
  }

  @Override
  public Holders.Unit call() throws Exception {
    // All rows update in one transaction, so a failure part way leaves none of them marked
    // successful.
    this.dao.database.beginTransaction();
    try {
      this.dao.updateAdapter.updateAll(userInfos);
      // Skipped if updateAll throws, in which case endTransaction closes the transaction without
      // success.
      this.dao.database.setTransactionSuccessful();
      return Holders.Unit.INSTANCE;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
