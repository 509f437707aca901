/*
 * Finishes a splash jump on the main dispatcher, with no suspension point of its own. If the
 * fetched room is available, it opens that room through the GameController implementation.
 * Otherwise it hands the screen's deeplink to DeeplinkRouter. SplashJumpCoroutine builds it with
 * the fetched data, the host activity, the splash request and the room uid.
 */
package app.handlers;

import app.call2.GameController;
import app.match.notify.SplashActivity;
import app.text.AppUtils;
import app.text.MessageFormatter;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.beltevik.lib.appjoint.AppJoint;

import kotlinx.coroutines.CoroutineScope;

import app.live4.LiveSession;
import app.live4.GiftName;
import app.live4.RoomType;

import app.banner2.SplashScreen;

import upload.DeeplinkRouter;

public final class SplashJumpSendCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GiftName live;
    public final SplashActivity activity;
    public final SplashScreen request;
    /**
     * The uid taken from the jump rule. It becomes the uid of the UserInfo for the room to open.
     */
    public final String roomId;

    public SplashJumpSendCoroutine(final GiftName live, final SplashActivity activity, final SplashScreen request, final String roomId, final kotlin.coroutines.Continuation<? super SplashJumpSendCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.live = live;
        this.activity = activity;
        this.request = request;
        this.roomId = roomId;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, final kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SplashJumpSendCoroutine(live, activity, request, roomId, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object completion) {
        return ((SplashJumpSendCoroutine) (Object) this.create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed start result before any navigation.
        kotlin.ResultKt.throwOnFailure(result);
        // Room availability alone picks the branch. The deeplink path is taken whenever the room
        // is not available.
        if (live.isAvailable()) {
            Object service = AppJoint.b5.b5(GameController.class);
            if (service == null) {
                // A missing GameController binding throws IllegalStateException naming the
                // interface.
                throw new IllegalStateException(MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), GameController.class, " in$ter%fac&e").toString());
            }
            GameController controller = (GameController) service;
            SplashActivity host = activity;
            UserInfo info = new UserInfo();
            info.setUid(roomId);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            String source = AppUtils.stripNoiseChars("spl$ash%_sc&ree'n");
            LiveSession liveInfo = live.getLiveInfo();
            RoomType roomType;
            // Missing live info and a null room type both fall back to ROOM_TYPE_COMMON.
            if (liveInfo == null || (roomType = liveInfo.getRoomType()) == null) {
                roomType = RoomType.ROOM_TYPE_COMMON;
            }

            // The host activity, the uid-only UserInfo, the fixed source tag and the room type's
            // int value are the only real arguments. The rest are nulls and zero.
            GameController.Defaults.openRoom(controller, host, info, source, roomType.getValue(), null, 0, null, null, null, 496);
        } else {
            DeeplinkRouter router = DeeplinkRouter.INSTANCE;
            SplashScreen.JumpRule jumpRule = request.getJumpRule();
            // A missing jump rule gives a null deeplink, which is still passed to
            // DeeplinkRouter.open.
            String deeplink = jumpRule != null ? jumpRule.getDeeplink() : null;
            router.open(activity, deeplink);
        }

        return kotlin.Unit.INSTANCE;
    }
}
