/*
 * Adapts a Kotlin function to the nimlib Observer interface for chat-room status changes, passing
 * each ChatRoomStatusChangeData on to it.
 */
package app.chatroom.send;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import kotlin.jvm.functions.Function1;

public final class ChatRoomStatusObserver implements Observer<ChatRoomStatusChangeData> {
    private final kotlin.jvm.functions.Function1<ChatRoomStatusChangeData, kotlin.Unit> observer;

    public ChatRoomStatusObserver(Function1 chatRoomStatusHandler) {
        this.observer = chatRoomStatusHandler;
    }

    @Override // com.netease.nimlib.sdk.Observer
    public void onEvent(ChatRoomStatusChangeData o) {
        ChatRoomStatusChangeData chatRoomStatusChangeData = o;
        // A null change is ignored, so the function never sees null.
        if (chatRoomStatusChangeData != null) {
            this.observer.invoke(chatRoomStatusChangeData);
        }
    }
}
