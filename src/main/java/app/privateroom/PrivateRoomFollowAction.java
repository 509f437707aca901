/*
 * Sends a follow request for roomId through LiveApiService.followUser, passing the from value of
 * the fragment's roomParams, and logs the response. An exception thrown while getting or casting
 * the response is caught and wrapped in a Result.Failure, so a failed request still reaches the
 * log step instead of failing the coroutine. Only a non-null response whose isSuccess is true
 * leads on to PrivateRoomFollowAction$FollowWorker, run on the main dispatcher through
 * withContext. The label field marks the resume after the request (1) and after withContext (2).
 */
package app.privateroom;

import chat.beltevik.videocall.live.base_comm.BaseRoomParams;

import app.network.form.Response2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.live.api.LiveApiService;
import app.util3.AppLogger;
import app.network.ServiceCache;
import text.StringDecoder;

public final class PrivateRoomFollowAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the value passed to invoke and cast to CoroutineScope on first entry.
     */
    private Object scope;
    public int label;
    public final String roomId;
    public final PrivateRoomTitleFragment context;

    public PrivateRoomFollowAction(String roomId, PrivateRoomTitleFragment context, Continuation<? super PrivateRoomFollowAction> completion) {
        super(2, (Continuation) completion);
        this.roomId = roomId;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a new instance at label 0 carrying the roomId, the fragment and the
        // scope value.
        PrivateRoomFollowAction action = new PrivateRoomFollowAction(roomId, context, (Continuation) completion);
        action.scope = value;
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PrivateRoomFollowAction) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons b = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        PrivateRoomTitleFragment context = this.context;
        boolean success = true;
        Object outcome;
        // Breaking out of the failed block wraps the caught error as a failure; breaking out of
        // completed skips that and keeps the response.
        completed: {
            Throwable error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }
                        ResultKt.throwOnFailure(result);
                        // Resumed after withContext ran the worker: nothing is left to do except
                        // rethrow a failure it delivered.
                        return Unit.INSTANCE;
                    }
                    try {
                        // A failure delivered with the resumed followUser result lands in this
                        // catch, the same as one thrown on first entry.
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    String roomId = this.roomId;
                    try {
                        LiveApiService apiService = ServiceCache.getService(LiveApiService.class, true, true);
                        String liveTag = StringDecoder.decode("liv$e");
                        BaseRoomParams roomParams = context.roomParams;
                        String fromValue = roomParams != null ? roomParams.getFrom() : null;
                        String privateTag = StringDecoder.decode("pri$vat%e_r&oom'_ba(nne)r_f*oll+ow");
                        this.label = 1;
                        result = apiService.followUser(roomId, liveTag, fromValue, privateTag, this);
                        // On suspension followUser resumes this object later with label 1 and the
                        // response; otherwise the response is used at once.
                        if (result == b) {
                            return b;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A value that is not a Response2 throws ClassCastException here, which is
                    // also handled as a failed request.
                    outcome = (Response2) result;
                    break completed;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // A failed request is logged as a null response.
            outcome = new Result.Failure(error);
        }
        Response2 response = (Response2) (outcome instanceof Result.Failure ? null : outcome);
        AppLogger logger = AppLogger.instance;
        String tag = StringDecoder.decode("Pri$vat%eRo&omT'itl(eFr)agm*ent");
        String prefix = StringDecoder.decode("fol$low% ");
        String roomId = this.roomId;
        logger.d(tag, prefix + roomId + StringDecoder.decode(",re$sul%t=") + response);
        // Example: a thrown IOException leaves the response null, the log prints null for it,
        // success turns false and the method returns Unit without starting the worker.
        if (response == null || !response.isSuccess()) {
            success = false;
        }
        if (success) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainContext = kotlinx.coroutines.Dispatchers.getMain();
            // The worker receives roomId as its uid and success, which is true on this path, as
            // its isFollow flag.
            PrivateRoomFollowAction$FollowWorker worker = new PrivateRoomFollowAction$FollowWorker(context, roomId, success, null);
            this.label = 2;
            // Label 2 is set first so that when withContext resumes this object it returns through
            // the label 2 branch.
            if (BuildersKt.withContext(mainContext, worker, this) == b) {
                return b;
            }
        }
        return Unit.INSTANCE;
    }
}
