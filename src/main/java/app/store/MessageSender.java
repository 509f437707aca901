/*
 * Suspending contract that sends one RoomMessage to a room and yields the resulting message id
 * string.
 */
package app.store;

import app.live4.RoomType;
import app.message.RoomMessage;
import app.paging2.Result2;

import kotlin.coroutines.Continuation;

public interface MessageSender {
    Object send(RoomType roomType, String chatroomId, long roomId, RoomMessage roomMessage, Continuation<? super Result2<String>> continuation);
}
