/*
 * Ends a live: it sends the current account uid, liveId and targetUserId to LiveApiService.endLive
 * and publishes the outcome to LiveViewModel. The uid is kept in the token field across
 * suspension, so the resumed pass can log the response together with it. A success posts the
 * response data to stopLiveData. A null or unsuccessful response toasts any message and posts 30
 * to errorCode, and an exception inside the try posts 40. After any response, success or not, a
 * boolean in MmkvStore is set to false and CallUiHelper.retryCount is reset; after an exception
 * neither happens.
 */
package app.live.viewmodel;

import kotlin.jvm.functions.Function2;

import app.account3.AccountRepository;

import app.analytics4.RoomTracker;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.live.api.LiveApiService;

import app.context2.MainApplication;

import app.chatroom.CallUiHelper;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.network.form.Response2;

import logging.ErrorLogHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.network.ServiceCache;

import app.diagnostics.MmkvStore;

import strings.StringDecoder;

import app.util3.AppLogger;
import app.util3.ToastUtils;

public final class StopLiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String liveId;
    public final String targetUserId;
    public final LiveViewModel viewModel;
    public int label;
    /**
     * Holds the uid across suspension; it is read back into the local uid when the coroutine
     * resumes in state 1.
     */
    public String token;

    public StopLiveCoroutine(
            String liveId,
            String targetUserId,
            LiveViewModel viewModel,
            Continuation<? super StopLiveCoroutine> continuation
    ) {
        super(2, (Continuation) continuation);
        this.liveId = liveId;
        this.targetUserId = targetUserId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StopLiveCoroutine coroutine = new StopLiveCoroutine(liveId, targetUserId, viewModel, (Continuation) continuation);
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StopLiveCoroutine coroutine = (StopLiveCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        int i = label;
        String uid = null;
        Object result;

        LiveViewModel viewModel = this.viewModel;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Restores the uid from the first pass before the response is handled, since the local
            // from that pass no longer exists.
            uid = token;
        } else {
            ResultKt.throwOnFailure($result);
        }
        try {
            if (i != 0) {
                ResultKt.throwOnFailure($result);
                result = $result;
            } else {
                AccountRepository.INSTANCE.getClass();
                uid = AccountRepository.getUid();

                Context ctx = MainApplication.context;
                if (ctx == null) {
                    ctx = null;
                }
                String packageName = ctx.getPackageName();

                LiveApiService liveApiService = ServiceCache.getService(LiveApiService.class, true, true);
                String liveId = this.liveId;
                String targetUserId = this.targetUserId;
                // Saved before label and the call, so a suspended endLive resumes with both the
                // state and the uid.
                token = uid;
                label = 1;

                result = liveApiService.endLive(liveId, uid, packageName, targetUserId, this);

                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }

            Response2 response = (Response2) result;
            AppLogger instance = AppLogger.INSTANCE;
            String tag = StringDecoder.decode("dq-$Pus%hRo&omV'iew(Mod)el");
            instance.d(tag, StringDecoder.decode("dq-$liv%e s&top' li(ve ") + uid + StringDecoder.decode(",re$sul%t=") + response);

            // A null response counts as a failure. On success the data is posted as it is, even if
            // it is null.
            if (response == null || !response.isSuccess()) {
                String msg = response != null ? response.getMsg() : null;
                if (!TextUtils.isEmpty(msg)) {
                    Lazy mainLooper = ToastUtils.mainLooperLazy;
                    ToastUtils.showShortText(response.getMsg());
                }

                viewModel.errorCode.postValue(new Integer(30));

                String event0 = StringDecoder.decode("sto$p_l%ive");
                String event1 = StringDecoder.decode("fai$led");

                StringBuilder text = new StringBuilder();
                text.append(StringDecoder.decode("err$or="));
                // With a null response, append(null) adds the text null where the status would go.
                text.append(response != null ? new Integer(response.getStatus()) : null);
                text.append('}');
                RoomTracker.INSTANCE.stopLive(event0, event1, text.toString());
            } else {
                ((MutableLiveData) viewModel.stopLiveData).postValue(response.getData());
                RoomTracker.INSTANCE.stopLive(StringDecoder.decode("sto$p_l%ive"), StringDecoder.decode("suc$ces%s"), StringDecoder.decode(""));
            }

            String key = StringDecoder.decode("key$_st%art&_li've");
            Boolean bool = Boolean.FALSE;
            // This and the retry reset run after both success and failure responses, but an
            // exception skips straight to the catch and leaves both unchanged.
            MmkvStore.put(bool, key);

            CallUiHelper.retryCount = 0;
        } catch (Exception exc2) {
            AppLogger instance = AppLogger.INSTANCE;
            String tag = StringDecoder.decode("dq-$Pus%hRo&omV'iew(Mod)el");
            ErrorLogHelper.logError("dq-$liv%e s&top' li(ve )err*or=", new StringBuilder(), exc2, instance, tag);

            // The code 40 marks an exception, distinct from 30 for a failed or null response.
            viewModel.errorCode.postValue(new Integer(40));

            String event0 = StringDecoder.decode("sto$p_l%ive");
            String event1 = StringDecoder.decode("exc$ept%ion");
            RoomTracker.INSTANCE.stopLive(event0, event1, StringDecoder.decode("err$or=") + exc2 + "}");
        }

        return Unit.INSTANCE;
    }
}
