/*
 * Coroutine that asks the chat connection for the status of the given anchors and then prunes the
 * live wall. On success it runs WallItemFilter on the main dispatcher with the returned
 * uid-to-status map. On a failure other than cancellation it shows a network-error toast.
 * invokeSuspend has three states: 0 starts the fetch, 1 resumes with the fetch result, and 2
 * resumes after the filter has run.
 */
package app.live.filter;

import app.anchor.AnchorStatusScene;
import app.anchor.BatchGetAnchorStatusResponse;

import app.connection.ChatRepository;
import app.connection.ConnectionHolder;

import app.paging2.Result2;
import app.paging2.Failure;
import app.paging2.Success;

import app.text.StringDecoder;

import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import chat.beltevik.videocall.R;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.MainCoroutineDispatcher;

import dispatch.MainDispatcher;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WallStatusLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Keeps the fetch result across the withContext suspension, so that state 2 can continue with
     * it.
     */
    public Result2 result;
    public final List<String> roomCodes;
    public final LiveWallFragment host;

    public WallStatusLoader(List<String> roomCodes, LiveWallFragment host, Continuation<? super WallStatusLoader> $completion) {
        super(2, (Continuation) $completion);
        this.roomCodes = roomCodes;
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        WallStatusLoader wallStatusLoader = new WallStatusLoader(this.roomCodes, this.host, (Continuation) $completion);
        return (Continuation<Unit>) (Continuation) wallStatusLoader;
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((WallStatusLoader) (Object) create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Result2 it;
        // State 2 breaks straight to the failure check below, skipping result handling, because
        // the filter has already run for this result.
        resumed: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    it = this.result;
                    ResultKt.throwOnFailure(obj);
                    break resumed;
                }
                // State 1 falls through with obj holding the fetch result, which is cast just
                // below.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                ChatRepository connection = ConnectionHolder.getConnection();
                this.label = 1;
                AnchorStatusScene scene = AnchorStatusScene.BATCH_GET_ANCHOR_STATUS_SCENE_UNKNOWN;
                // label is set to 1 before this call so that a suspended fetch resumes into the
                // state 1 path.
                obj = connection.fetchBatchStatus(this.roomCodes, scene, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            // Both a direct return and a resume in state 1 reach here, with obj cast to Result2.
            it = (Result2) obj;
            if (it instanceof Success) {
                Map<String, Integer> statusMap = ((BatchGetAnchorStatusResponse) ((Success) it).value).getStatusMap();
                CoroutineDispatcher dispatcher = DispatcherHolder.dispatcher;
                MainCoroutineDispatcher mainDispatcher = MainDispatcher.Main;
                WallItemFilter filter = new WallItemFilter(this.host, statusMap, null);
                this.result = it;
                this.label = 2;
                // The filter changes adapter.items and notifies the adapter, which RecyclerView
                // expects on the main thread. This coroutine suspends until the filter finishes.
                if (CoroutineLauncher.withContext(mainDispatcher, filter, this) == suspended) {
                    return suspended;
                }
            }
        }
        // A Success never matches this check. A Failure caused by cancellation is silent, and
        // every other Failure shows the network_err string as a short toast.
        if ((it instanceof Failure) && !(((Failure) it).cause instanceof CancellationException)) {
            Lazy mainLooperLazy = ToastUtils.mainLooperLazy;
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.network_err));
        }
        return Unit.INSTANCE;
    }
}
