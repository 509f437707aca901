/*
 * Receives the reply to a chat room info request. When room info arrives, it starts a coroutine in
 * the controller's lifecycle scope that refreshes the online count shown to viewers. A null result
 * launches nothing, and failures and exceptions are ignored, so the shown count stays as it was.
 */
package app.liveroom.ui;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

import coroutines.CoroutineLauncher;
import unnamed.ChatHelperUtils;

public final class ChatRoomInfoCallback implements RequestCallback {

    public final RoomViewerController controller;

    public ChatRoomInfoCallback(RoomViewerController ChatHelper) {
        this.controller = ChatHelper;
    }

    @Override
    public final void onSuccess(Object obj) {
        ChatRoomInfo chatRoomInfo = (ChatRoomInfo) obj;
        if (chatRoomInfo != null) {
            RoomViewerController ChatHelper = this.controller;
            // The two nulls and the trailing 3 leave the launch context and start mode at their
            // defaults.
            CoroutineLauncher.launch$default(ChatHelperUtils.getLifecycleScope(ChatHelper.lifecycleOwner), null, null, new RefreshOnlineCountSuspend(chatRoomInfo, ChatHelper, null), 3);
        }
    }

    @Override
    public final void onFailed(int i) {
    }

    @Override
    public final void onException(Throwable th) {
    }
}
