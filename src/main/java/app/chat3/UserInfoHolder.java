/*
 * A UserInfo view model built on MainThreadViewModel that keeps the ChatSessionRegistry singleton
 * at hand plus mutable reload state.
 */
package app.chat3;

import app.chat.cache.ChatSessionRegistry;
import app.ui2.MainThreadViewModel;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class UserInfoHolder extends MainThreadViewModel<UserInfo> {
   public final ChatSessionRegistry stateSource = ChatSessionRegistry.INSTANCE;
   public static int counter;

   public String reloadUserId;
}
