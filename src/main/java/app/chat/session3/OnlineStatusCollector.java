/*
 * Flow collector that passes every AnchorStatus it receives straight to the fragment's title view.
 */
package app.chat.session3;

import chat.beltevik.videocall.thirdlib.nimsdk.ui.ChatTitleView;

import app.avatar3.AnchorStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class OnlineStatusCollector implements FlowCollector {
   public final ChatScreenFragment fragment;

   public OnlineStatusCollector(ChatScreenFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      AnchorStatus status = (AnchorStatus) value;
      ChatTitleView titleView = this.fragment.titleView;
      if (titleView != null) {
         // emit does not suspend and returns Unit at once; a value that arrives while titleView is
         // null is dropped, not kept for later.
         titleView.setOnlineStatus(status);
      }

      return Unit.INSTANCE;
   }
}
