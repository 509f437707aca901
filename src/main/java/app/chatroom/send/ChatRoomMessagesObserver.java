/*
 * Bridges NIM SDK chat room message notifications to a Kotlin handler, passing each received batch
 * of messages on as one list.
 */
package app.chatroom.send;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class ChatRoomMessagesObserver implements Observer<List<ChatRoomMessage>> {
    private kotlin.jvm.functions.Function1<? super List<? extends ChatRoomMessage>, Unit> observer;

    public ChatRoomMessagesObserver(Function1 chatRoomMessageHandler) {
        this.observer = chatRoomMessageHandler;
    }

    @Override
    public void onEvent(List<ChatRoomMessage> o) {
        List<? extends ChatRoomMessage> messages = (List<? extends ChatRoomMessage>) o;

        // A null batch is skipped; the handler is invoked through a raw Function1 cast because its
        // declared parameter is a wildcard list type.
        if (messages != null) {
            ((kotlin.jvm.functions.Function1) this.observer).invoke(messages);
        }
    }
}
