/*
 * Defines the callbacks for a chat room enter result and for status changes. The nested helper
 * lets a caller leave out enter-result arguments by setting flag bits, and then calls
 * onEnterResult with the filled-in values.
 */
package app.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public interface ChatRoomCallback {

    void onEnterResult(ChatRoomMessage message, int code, EnterChatRoomResultData data);

    void onStatusChanged(ChatRoomStatusChangeData data);

    final class ChatRoomCallbackDefaults {
        /**
         * Each set bit replaces one argument: 4 sets message to null, 8 sets code to 0, and 32
         * sets resultData to null. For example, flags 12 nulls the message and zeroes the code but
         * keeps resultData.
         */
        public static void onEnterResultDefault(ChatRoomCallback callback, ChatRoomMessage message, int code, EnterChatRoomResultData resultData, int flags) {
            if ((flags & 4) != 0) {
                message = null;
            }
            if ((flags & 8) != 0) {
                code = 0;
            }
            if ((flags & 32) != 0) {
                resultData = null;
            }
            callback.onEnterResult(message, code, resultData);
        }
    }
}
