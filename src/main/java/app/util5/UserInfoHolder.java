/*
 * Immutable holder for one UserInfo; its static block only reads UserInfo.$stable.
 */
package app.util5;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class UserInfoHolder {
   public final UserInfo userInfo;

   static {
      int stable = UserInfo.$stable;
   }

   public UserInfoHolder(UserInfo userInfo) {
      this.userInfo = userInfo;
   }
}
