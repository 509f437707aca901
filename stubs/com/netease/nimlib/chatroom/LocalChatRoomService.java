/*
 * Replacement for the NetEase chat room service (ChatRoomService and ChatRoomServiceObserver) and,
 * behind it, the chat room server, which can't be had here: the SDK in the tree has no
 * implementation of them, and nothing leaves the machine. NimHelper hands it out for both
 * interfaces; the rooms are this process's:
 * - enterChatRoom enters the room: the result (200, logged in) carries the room's info;
 * - exitChatRoom leaves it;
 * - sendMessage to an entered room is acknowledged and, as the server echoes a room message to the
 *   room, handed as sent to the room's incoming-message observers; to a room not entered it fails
 *   with 415, the SDK's no-connection code (a room's link is its entry);
 * - fetchRoomInfo answers an entered room's info, and fails a room not entered the same way;
 * - getEnterErrorCode is 0: no enter fails here.
 * No kick-out or link status change happens here, so those observers are never told. Callbacks and
 * observers run on the main thread, as the SDK's do.
 */
package com.netease.nimlib.chatroom;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalChatRoomService implements ChatRoomService, ChatRoomServiceObserver {

    public static final LocalChatRoomService INSTANCE = new LocalChatRoomService();

    /** The SDK's code for a call that has no link to its server. */
    private static final int CODE_NO_CONNECTION = 415;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The rooms entered, by id. */
    private final Map<String, ChatRoomInfo> rooms = new ConcurrentHashMap<>();

    private final List<Observer<List<ChatRoomMessage>>> receivers = new CopyOnWriteArrayList<>();

    private LocalChatRoomService() {
    }

    @Override
    public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        ChatRoomInfo info = new ChatRoomInfo();
        info.setRoomId(data.getRoomId());
        info.setValidFlag(1);
        rooms.put(data.getRoomId(), info);
        return new Answer<>(200, new EnterChatRoomResultData(data.getRoomId(), 200, StatusCode.LOGINED, info, null, data.getAccount()));
    }

    @Override
    public void exitChatRoom(String roomId) {
        rooms.remove(roomId);
    }

    @Override
    public int getEnterErrorCode(String roomId) {
        return 0;
    }

    @Override
    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        ChatRoomInfo info = rooms.get(roomId);
        return info == null ? new Answer<>(CODE_NO_CONNECTION, null) : new Answer<>(200, info);
    }

    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        if (!rooms.containsKey(message.getSessionId())) {
            return new Answer<>(CODE_NO_CONNECTION, null);
        }
        message.setStatus(MsgStatusEnum.success);
        List<ChatRoomMessage> echo = Collections.singletonList(message);
        MAIN.post(() -> {
            for (Observer<List<ChatRoomMessage>> receiver : receivers) {
                receiver.onEvent(echo);
            }
        });
        return new Answer<>(200, null);
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        if (!register) {
            receivers.remove(observer);
        } else if (!receivers.contains(observer)) {
            receivers.add(observer);
        }
    }

    @Override
    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
    }

    @Override
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
    }

    /** A call's answer, given at once: its callback hears it on the main thread. */
    private static final class Answer<T> implements AbortableFuture<T> {
        private final int code;
        private final T result;

        Answer(int code, T result) {
            this.code = code;
            this.result = result;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            MAIN.post(() -> {
                if (code == 200) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            });
        }

        /** The call is answered already: there is nothing left to abort. */
        @Override
        public boolean abort() {
            return false;
        }
    }
}
