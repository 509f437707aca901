/*
 * Drives a splash screen's jump to a live room as a resumable coroutine state machine. It reads
 * the room uid from the screen's jump rule and asks RoomServiceHolder's RpcService for that room
 * by uid and room type. On success it cancels the activity's loadJob and switches to the main
 * dispatcher to run SplashJumpSendCoroutine. On any failure other than cancellation it cancels
 * loadJob and shows the error message as a toast. The fields keep locals alive across suspension,
 * and label records which suspension point to resume from.
 */
package app.handlers;

import app.match.notify.SplashActivity;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.rpc.RoomServiceHolder;
import app.rpc.RpcService;
import app.text.AppUtils;
import app.util3.ToastUtils;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.live4.GiftName;
import app.live4.RoomType;

import app.banner2.SplashScreen;
import app.banner2.SplashScreenJumpObject;

public final class SplashJumpCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 is a fresh start, 1 means resumed after sendRequest, and 2 means resumed after the switch
     * to the main dispatcher. Any other value throws.
     */
    public int label;

    public final SplashActivity scope;
    public final SplashScreen request;
    /**
     * pendingState and pendingValue change meaning with label: screen and activity at 1, activity
     * and the result at 2.
     */
    public Object pendingState;
    public Object pendingValue;
    public String roomId;

    public SplashJumpCoroutine(final SplashActivity scope, final SplashScreen request, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.request = request;
    }

    /**
     * Builds a new instance with the same activity and request but fresh label and pending fields,
     * so each run starts at label 0.
     */
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SplashJumpCoroutine(this.scope, this.request, completion);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object completion) {
        return ((SplashJumpCoroutine) (Object) this.create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        SplashScreen screen;
        SplashActivity activity;
        Result2 rs;
        label38: {
            int state = this.label;
            String uid;
            switch (state) {
                case 0:
                    // Rethrows if the coroutine was started with a failed result.
                    kotlin.ResultKt.throwOnFailure(result);
                    screen = this.request;
                    SplashScreen.JumpRule jumpRule = screen.getJumpRule();
                    label35: {
                        if (jumpRule != null) {
                            uid = jumpRule.getUid();
                            if (uid != null) {
                                break label35;
                            }
                        }

                        // A missing jump rule or a null uid ends the run with no request, no job
                        // cancellation and no toast.
                        return kotlin.Unit.INSTANCE;
                    }

                    RpcService rpc = RoomServiceHolder.getProvider();
                    // Only the chat-room jump object selects ROOM_TYPE_CHAT. Every other jump
                    // object, including null, requests ROOM_TYPE_COMMON.
                    RoomType roomType = screen.getJumpObject() == SplashScreenJumpObject.SPLASH_SCREEN_JUMP_OBJECT_CHAT_ROOM ? RoomType.ROOM_TYPE_CHAT : RoomType.ROOM_TYPE_COMMON;
                    activity = this.scope;
                    // Locals are saved to fields before the call. If the call suspends, this
                    // method returns and is re-entered later with only the fields intact.
                    this.pendingState = screen;
                    this.pendingValue = activity;
                    this.roomId = uid;
                    this.label = 1;
                    result = rpc.sendRequest(uid, roomType, this);
                    // A result returned without suspending skips the restore step and goes
                    // straight to the Success/Failure handling with the current locals.
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    uid = this.roomId;
                    activity = (SplashActivity) this.pendingValue;
                    screen = (SplashScreen) this.pendingState;
                    // Resuming with a failed result throws here. The Failure branch below
                    // therefore only sees Result2 values that were returned normally.
                    kotlin.ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    rs = (Result2) this.pendingValue;
                    activity = (SplashActivity) this.pendingState;
                    kotlin.ResultKt.throwOnFailure(result);
                    // Skips the Success block, so a resumed run goes straight to the Failure
                    // check, which a Success passes through, and then returns Unit.
                    break label38;
                default:
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }

            rs = (Result2) result;
            if (rs instanceof Success) {
                GiftName liveData = (GiftName) ((Success) rs).value;
                // The pending load job is cancelled before navigating. This happens on success and
                // on any non-cancellation failure.
                Job job = activity.loadJob;
                if (job != null) {
                    job.cancel(null);
                }

                kotlinx.coroutines.CoroutineDispatcher io = Dispatchers.getDefault();
                MainCoroutineDispatcher mainContext = kotlinx.coroutines.Dispatchers.getMain();
                SplashJumpSendCoroutine block = new SplashJumpSendCoroutine(liveData, activity, screen, uid, null);
                this.pendingState = activity;
                this.pendingValue = rs;
                // The uid is already captured by the child block, so it is not kept across this
                // suspension.
                this.roomId = null;
                this.label = 2;
                // The child block runs on the main dispatcher because it works with the
                // SplashActivity directly.
                if (kotlinx.coroutines.BuildersKt.withContext(mainContext, block, this) == suspended) {
                    return suspended;
                }
            }
        }

        if (rs instanceof Failure) {
            Throwable cause = ((Failure) rs).cause;
            // A CancellationException failure is dropped silently, with no toast and no job
            // cancellation.
            if (!(cause instanceof CancellationException)) {
                Job job = activity.loadJob;
                if (job != null) {
                    job.cancel(null);
                }

                kotlin.Lazy toaster = ToastUtils.lazyInstance;
                // String.valueOf turns a null message into the text "null" instead of throwing.
                ToastUtils.showShortText(String.valueOf(cause.getMessage()));
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
