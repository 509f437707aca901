/*
 * Applies a batch of UserStatus updates through the UserInfoDao's separate status update adapter
 * in one transaction, returning kotlin.Unit for a suspend caller.
 */
package app.dao;

import chat.beltevik.videocall.lib_commons.model.UserStatus;


import java.util.concurrent.Callable;

public final class UpdateUserStatusCallable implements Callable<kotlin.Unit> {
  public final UserInfoDao dao;

  public final UserStatus[] userStatuses;

  public UpdateUserStatusCallable(UserInfoDao userInfoDao,  UserStatus[] userStatuses) {
    dao = userInfoDao;
    this.userStatuses = userStatuses;
  }

  @Override
  public kotlin.Unit call() throws Exception {
    this.dao.database.beginTransaction();
    try {
      // The affected-row count from handleMultiple is dropped, so an element that matches no row
      // changes nothing and raises no error.
      this.dao.updateStatusAdapter.handleMultiple(userStatuses);
      // Reached only if handleMultiple returns; otherwise endTransaction ends without marking success.
      this.dao.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      this.dao.database.endTransaction();
    }
  }
}
