package app.chatroom2;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public interface ChatRoomListener {
    void onRoomEvent(int event, Throwable throwable, ChatRoomMessage message, int code, ChatRoomKickOutEvent kickEvent, EnterChatRoomResultData enterData);

    void onStatusChanged(ChatRoomStatusChangeData status);

    public static final class Defaults {
        /**
         * Each set bit replaces one argument with its default. Bit 1 sets event to -1, bit 8 sets
         * code to 0, and bits 2/4/16/32 null the object arguments. For example, bits=62 keeps only
         * event.
         */
        public static void notifyEvent(ChatRoomListener callback, int event, Throwable throwable, ChatRoomMessage message, int code, ChatRoomKickOutEvent kickEvent, EnterChatRoomResultData enterData, int bits) {
            int evt = (bits & 1) != 0 ? -1 : event;
            Throwable thr = (bits & 2) != 0 ? null : throwable;
            ChatRoomMessage msg = (bits & 4) != 0 ? null : message;
            int code2 = (bits & 8) != 0 ? 0 : code;
            ChatRoomKickOutEvent kickEvent2 = (bits & 16) != 0 ? null : kickEvent;
            EnterChatRoomResultData enterData2 = (bits & 32) != 0 ? null : enterData;
            callback.onRoomEvent(evt, thr, msg, code2, kickEvent2, enterData2);
        }
    }
}
