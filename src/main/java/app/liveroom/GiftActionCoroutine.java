/*
 * Requests the gift actions for the room carried by a RoomInfoReset event. The scene sent with the
 * request follows the room's type and video-call mode. On Success, it passes the returned list and
 * rule URL to LiveRoomViewModel2 through applyMemberList with true. The coroutine resolves to the
 * Result2 it received, or to null when the room has no live id.
 */
package app.liveroom;

import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import java.util.List;

import app.live.model2.RoomEvent3;
import app.live4.GetGiftActionScene;
import app.live4.GiftAction;
import app.live4.GiftActionResponse;
import app.paging2.Result2;
import app.paging2.Success;
import app.rpc.RoomServiceHolder;
import app.rpc.RpcService;
import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GiftActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final LiveRoomViewModel2 this$0;
    public final RoomEvent3.RoomInfoReset this$1;

    public GiftActionCoroutine(RoomEvent3.RoomInfoReset event, LiveRoomViewModel2 liveRoomViewModel, Continuation<? super GiftActionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$1 = event;
        this.this$0 = liveRoomViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new GiftActionCoroutine(this.this$1, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GiftActionCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GetGiftActionScene itemScene;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.step != 0) {
            if (this.step == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            RpcService rpcService = RoomServiceHolder.getProvider();
            String liveId = this.this$1.roomInfo.getLiveId();
            // Without a live id no request is made, and the coroutine ends with null rather than a
            // Result2.
            if (liveId == null) {
                return null;
            }
            LiveRoomInfo roomInfo = this.this$1.roomInfo;
            // Type 2 in video-call mode gets the chat-video scene. Type 0 gets the live scene.
            // Other type 2 rooms and every other type get the none scene.
            int roomType = roomInfo.getRoomType();
            if (roomType == 2) {
                if (roomInfo.isVideoCallMode()) {
                    itemScene = GetGiftActionScene.GET_GIFT_ACTION_SCENE_CHAT_VIDEO;
                } else {
                    itemScene = GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE;
                }
            } else if (roomType == 0) {
                itemScene = GetGiftActionScene.GET_GIFT_ACTION_SCENE_LIVE;
            } else {
                itemScene = GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE;
            }
            // step is set before the call so that resuming skips the request and goes straight to
            // result handling.
            this.step = 1;
            obj = rpcService.updateItem(liveId, itemScene, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        Result2 result = (Result2) obj;
        // A non-Success result leaves the view model untouched but is still returned.
        if (result instanceof Success) {
            GiftActionResponse response = (GiftActionResponse) ((Success) result).value;
            List<GiftAction> list = response.getList();
            String ruleUrl = response.getRule_url();
            LiveRoomViewModel2.applyMemberList(this.this$0, list, true, ruleUrl);
        }
        return result;
    }
}
