/*
 * Coroutine body that turns a chat room's online user count into the number shown by the room
 * viewer controller. It reads the count once from the ChatRoomInfo, adjusts it for the room type,
 * logs it and passes it to updateOnlineCount. It never suspends.
 */
package app.liveroom.ui;

import app.text.StringDecoder;
import app.util.AppLogger;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import format.LogFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

public final class RefreshOnlineCountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Room info captured at launch; the count is read from it when the body runs and is not
     * requested again.
     */
    public final ChatRoomInfo roomInfo;

    public final RoomViewerController controller;

    public RefreshOnlineCountSuspend(ChatRoomInfo chatRoomInfo, RoomViewerController ChatHelper, Continuation<? super RefreshOnlineCountSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.roomInfo = chatRoomInfo;
        this.controller = ChatHelper;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshOnlineCountSuspend(this.roomInfo, this.controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshOnlineCountSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons b = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int onlineUserCount = this.roomInfo.getOnlineUserCount();
        BaseRoomParams ChatHelper = this.controller.roomParams;
        // Outside video rooms, one user is subtracted from the count, so 5 online becomes 4 and a
        // count of 0 becomes -1. Without room params, the count passes through unchanged.
        if (ChatHelper != null && !ChatHelper.isVideoRoom()) {
            onlineUserCount--;
        }
        AppLogger logger = AppLogger.instance;
        String tag = StringDecoder.stripNoiseChars("dq-$Roo%mVi&ewe'rCo(ntr)oll*er");
        LogFormatter.logWithInt("fre$shC%oun&t n'um=", new StringBuilder(), onlineUserCount, logger, tag);
        this.controller.updateOnlineCount(onlineUserCount);
        return Unit.INSTANCE;
    }
}
