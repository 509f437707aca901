/*
 * Adapts a Kotlin function to the nimlib Observer interface for chat-room kick-out events,
 * forwarding each event it receives.
 */
package app.chatroom.send;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;

import kotlin.jvm.functions.Function1;

public final class ChatRoomKickOutObserver implements Observer<ChatRoomKickOutEvent> {
    private final kotlin.jvm.functions.Function1<ChatRoomKickOutEvent, kotlin.Unit> observer;

    public ChatRoomKickOutObserver(Function1 kickOutHandler) {
        this.observer = kickOutHandler;
    }

    @Override // com.netease.nimlib.sdk.Observer
    public void onEvent(ChatRoomKickOutEvent o) {
        ChatRoomKickOutEvent chatRoomKickOutEvent = o;
        // Null events are dropped, so the function only ever receives a non-null event.
        if (chatRoomKickOutEvent != null) {
            this.observer.invoke(chatRoomKickOutEvent);
        }
    }
}
