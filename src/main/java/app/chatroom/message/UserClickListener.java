/*
 * Click listener that passes a user's uid to the adapter's onUserClick handler.
 */
package app.chatroom.message;

import android.view.View;

import chat.beltevik.videocall.lib_commons.model.NimChatUserInfo;

public final class UserClickListener implements View.OnClickListener {
    public final ChatRoomMessageAdapter adapter;
    public final NimChatUserInfo userInfo;

    public UserClickListener(ChatRoomMessageAdapter adapter, NimChatUserInfo nimChatUserInfo) {
        this.adapter = adapter;
        this.userInfo = nimChatUserInfo;
    }

    @Override
    public void onClick(View view) {
        // The handler is read at click time, so one set after construction is used; with none set
        // the click does nothing, and a null userInfo sends null.
        kotlin.jvm.functions.Function1 onUserClick = this.adapter.onUserClick;
        if (onUserClick != null) {
            onUserClick.invoke(this.userInfo != null ? this.userInfo.getUid() : null);
        }
    }
}
