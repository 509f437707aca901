/*
 * Sends a ring action for a private room call and acts on the reply. It does something only when
 * the result is a Success whose call status is not the end status. In that case it logs and then
 * either posts a CallSignalCmdB event (postEvent true) or opens PrivateRoomActivity (postEvent
 * false). Non-Success results and ended calls finish silently with Unit. PrivateRoomRingCoroutine
 * runs it on the IO dispatcher.
 */
package app.login;

import android.content.Context;

import app.animation.MediaUtils;

import app.call6.OverlayBaseBinding;

import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;

import app.eventbus.EventBus;

import app.paging2.Result2;
import app.paging2.Success;

import app.call6.PrivateRoomStatus;

import app.text.AppUtils;

import app.util3.AppLogger;

import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo;
import chat.beltevik.videocall.data.model.privat.PrivateRoomStatusInfo;
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import live.room.model.CallSignalCmdB;

public final class PrivateRoomRingWorker extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    /**
     * Supplies the room call id for the request and the call info passed when the activity is
     * opened.
     */
    public final PrivateRoomCallInfo callInfo;

    /**
     * true posts an event; false opens the activity.
     */
    public final boolean postEvent;

    public PrivateRoomRingWorker(PrivateRoomCallInfo privateRoomCallInfo, boolean z, Continuation<? super PrivateRoomRingWorker> continuation) {
        super(2, (Continuation) continuation);
        this.callInfo = privateRoomCallInfo;
        this.postEvent = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both fields so that each run has its own label starting at 0.
        return (Continuation<Unit>) (Continuation) new PrivateRoomRingWorker(this.callInfo, this.postEvent, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivateRoomRingWorker) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Read before the branch so both the direct path and the resume path use it.
        PrivateRoomCallInfo privateRoomCallInfo2 = this.callInfo;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            PrivateRoomApi service = ServiceLocator.getService();
            String roomCallId = privateRoomCallInfo2.getRoomCallId();
            OverlayBaseBinding action = OverlayBaseBinding.PRIVATE_ROOM_ACTION_RING;
            long currentTimeMillis = System.currentTimeMillis();
            // label is set before the call so that a suspended request resumes in the label 1
            // branch, where obj is the result.
            this.label = 1;
            obj = PrivateRoomApi.PrivateRoomApiDefaults.sendRoomAction(service, roomCallId, action, 0L, currentTimeMillis, null, this, 48);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // obj is the API result on both paths: assigned directly above, or delivered on resume.
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            PrivateRoomCallInfo privateRoomCallInfo3 = (PrivateRoomCallInfo) ((Success) result2).value;
            PrivateRoomStatusInfo statusInfo;
            PrivateRoomStatus status;
            // A null call info or status info leaves status null, which counts as not ended, so
            // the action below still runs.
            if (privateRoomCallInfo3 != null && (statusInfo = privateRoomCallInfo3.getStatusInfo()) != null) {
                status = statusInfo.getStatus();
            } else {
                status = null;
            }
            // Only act while the private call has not ended.
            if (status != PrivateRoomStatus.PRIVATE_ROOM_STATUS_END) {
                AppLogger appLogger = AppLogger.instance;
                String tag = AppUtils.decode("Cus$tom%Not&ifi'cat(ion)Obs*erv+er");
                String str = AppUtils.decode("tim$e i%s i&nva'lid(: p)riv*ate+ ca,ll -is .not/ en0d\uff0cr1oom2Cal3lId4 = ") + privateRoomCallInfo2.getRoomCallId();
                AppLogger.info(tag, str);
                if (this.postEvent) {
                    EventBus eventBus = EventBus.instance;
                    // The event carries the call info returned by the server, which can be null,
                    // while the activity path uses the stored call info.
                    EventBus.postMessage(new CallSignalCmdB(8215, privateRoomCallInfo3));
                } else {
                    String activityTag = PrivateRoomActivity.TAG;
                    Context context = MediaUtils.context;
                    if (context == null) {
                        context = null;
                    }
                    // Opened with the stored call info, not the returned one.
                    PrivateRoomActivity.Launcher.start(context, privateRoomCallInfo2, false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
