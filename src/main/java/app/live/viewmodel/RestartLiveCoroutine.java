/*
 * Asks LiveApiService to resume the live for liveId and targetUserId, and publishes the outcome to
 * the owning LiveViewModel. On the first pass it calls resumeLive and may suspend; on resume it
 * reads the Response2. A successful response with data posts the LiveRoomInfo2 to liveInfo and
 * copies its room id, live id and mode type into RoomTracker's static fields. A failed response,
 * or a success without data, toasts the server message if there is one and posts 20 to errorCode.
 * Exceptions inside the try are logged, also post 20 and are tracked instead of thrown.
 */
package app.live.viewmodel;

import kotlin.jvm.functions.Function2;

import app.analytics4.RoomTracker;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.live.api.LiveApiService;

import app.context2.MainApplication;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.network.form.Response2;

import logging.ErrorLogHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import live.room.model.LiveRoomInfo2;

import app.network.ServiceCache;

import strings.StringDecoder;

import app.util3.AppLogger;
import app.util3.ToastUtils;

public final class RestartLiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String liveId;
    public final String targetUserId;
    /**
     * This is the owner whose LiveData receive the result; values are posted, so they can come
     * from any thread.
     */
    public final LiveViewModel viewModel;
    /**
     * Resume point: 0 before resumeLive is called and 1 after it; any other value throws.
     */
    public int label;

    public RestartLiveCoroutine(
            String liveId,
            String targetUserId,
            LiveViewModel viewModel,
            Continuation<? super RestartLiveCoroutine> continuation
    ) {
        super(2, (Continuation) continuation);
        this.liveId = liveId;
        this.targetUserId = targetUserId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RestartLiveCoroutine(
                liveId,
                targetUserId,
                viewModel,
                (Continuation) continuation
        );
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        RestartLiveCoroutine coroutine = (RestartLiveCoroutine) (Object) create(
                (CoroutineScope) obj,
                (Continuation) continuation
        );
        Unit unit = Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        LiveViewModel viewModel = this.viewModel;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(
                        StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne")
                );
            }
        } else {
            // A failed Result on the first entry is rethrown outside the try, so it skips the
            // error handling below.
            ResultKt.throwOnFailure(result);
        }
        try {
            if (i != 0) {
                // On resume, the network result is already in result; a failure wrapped there is
                // rethrown inside the try and handled by the catch.
                ResultKt.throwOnFailure(result);
            } else {
                Context ctx = MainApplication.context;
                if (ctx == null) {
                    ctx = null;
                }
                String packageName = ctx.getPackageName();

                LiveApiService liveApiService = ServiceCache.getService(LiveApiService.class, true, true);
                String liveId = this.liveId;
                String targetUserId = this.targetUserId;

                // Set before the call so that, if resumeLive suspends, the later resume goes
                // straight to handling the response.
                label = 1;
                result = liveApiService.resumeLive(liveId, targetUserId, packageName, this);

                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }

            Response2 response = (Response2) result;
            AppLogger instance = AppLogger.INSTANCE;
            String tag = StringDecoder.decode("dq-$Pus%hRo&omV'iew(Mod)el");
            instance.d(tag, StringDecoder.decode("reS$tar%tLi&ve 'res(ult)=") + response);

            // Both checks must pass; a success whose data is null takes the failure branch and
            // posts 20, just like a server error.
            if (response.isSuccess() && response.getData() != null) {
                LiveRoomInfo2 data = (LiveRoomInfo2) response.getData();
                // postValue lets this run off the main thread; observers receive the latest posted
                // value on the main thread.
                viewModel.liveInfo.postValue(data);

                RoomTracker.INSTANCE.resumeLive(
                        StringDecoder.decode("api$_st%art&_li've"),
                        StringDecoder.decode("suc$ces%s"),
                        StringDecoder.decode("")
                );

                String roomId = data.getRoomId();
                // A null id is replaced by a decoded string, so these tracker fields are not set
                // to null here.
                RoomTracker.roomId = roomId == null ? StringDecoder.decode("") : roomId;
                String liveId = data.getLiveId();
                RoomTracker.liveId = liveId == null ? StringDecoder.decode("") : liveId;
                RoomTracker.modeType = data.getModeType();
                RoomTracker.role = StringDecoder.decode("own$er");
            } else {
                // The toast is shown only for a non-empty message; the error code below is posted
                // in either case.
                if (!TextUtils.isEmpty(response.getMsg())) {
                    Lazy mainLooper = ToastUtils.mainLooperLazy;
                    ToastUtils.showShortText(response.getMsg());
                }

                // The code 20 is posted both for a failed response and for an exception, so
                // observers cannot tell the two apart by code.
                viewModel.errorCode.postValue(new Integer(20));

                String event0 = StringDecoder.decode("api$_st%art&_li've");
                String event1 = StringDecoder.decode("fai$led");
                // The failure event carries the response's status code in its text.
                RoomTracker.INSTANCE.resumeLive(event0, event1, StringDecoder.decode("sta$tus%=") + response.getStatus());
            }
        } catch (Exception e) {
            AppLogger instance = AppLogger.INSTANCE;
            String tag = StringDecoder.decode("dq-$Pus%hRo&omV'iew(Mod)el");
            ErrorLogHelper.logError("reS$tar%tLi&ve 'err(or=", new StringBuilder(), e, instance, tag);

            // An exception gets the same code 20 as a failed response, after it has been logged.
            MutableLiveData<Integer> g = viewModel.errorCode;
            Integer num = new Integer(20);
            g.postValue(num);

            RoomTracker.INSTANCE.resumeLive(
                    StringDecoder.decode("api$_st%art&_li've"),
                    StringDecoder.decode("exc$ept%ion"),
                    StringDecoder.decode("err$or=") + e
            );
        }
        return Unit.INSTANCE;
    }
}
