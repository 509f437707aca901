/*
 * Fetches obtainable coupons on the IO dispatcher and picks the first one with a positive validity
 * time. If there is one, it shows the golden egg dialog for it on the main dispatcher; after any
 * successful fetch it then calls GoldenEggDialogs.showEggIfAvailable. label selects where
 * invokeSuspend resumes: 0 starts the fetch, 1 receives its result, 2 returns from the dialog step
 * and 3 from showEggIfAvailable. The caller's Boolean continuation is passed to the dialog, or
 * resumed with false here when no coupon is found or the fetch failed.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import app.coupon.CouponDetail;
import app.coupon.CouponDetailListMessage;
import app.coupon.ObtainableRequest;
import app.proto2.ApiResponse;
import app.network8.FakeCallOptions;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.text.StringCodec;
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;
import coupon.CouponFetcher;
import coupon.CouponMapper;
import coupon.CouponState;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

/**
 * Loads the coupons and shows the golden egg dialog for the first one that is still valid.
 */
public final class CouponLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    /**
     * This is the resume point of the state machine; any value other than 0 to 3 makes
     * invokeSuspend throw.
     */
    public int label;
    /**
     * Holds the fetch result across the state-2 suspension; it is cleared before state 3, which
     * keeps the result in savedResult instead.
     */
    public Result2 result;
    /**
     * This slot is shared by values that must survive a suspension: it holds the activity during
     * state 2 and the fetch result during state 3.
     */
    public Object savedResult;

    /**
     * The caller's continuation, which may be null; every resume of it in this class passes false.
     */
    public final Continuation<Boolean> continuation;
    public final FragmentActivity activity;


    public CouponLoadCoroutine(Continuation<? super Boolean> continuation, FragmentActivity activity1,
                               Continuation<? super CouponLoadCoroutine> completion) {
        super(2, (Continuation) completion);
        this.continuation = (Continuation<Boolean>) continuation;
        this.activity = activity1;
    }


    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> $completion) {
        Continuation<Boolean> continuation = this.continuation;
        FragmentActivity activity = this.activity;
        // create ignores value and copies continuation and activity into a new instance whose
        // label starts at 0, so a second start never reuses this one's state.
        return (Continuation<Unit>) (Continuation) new CouponLoadCoroutine(continuation, activity,
                (Continuation) $completion);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CouponLoadCoroutine) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Continuation<Boolean> continuation = this.continuation;
        Result2 result;
        done:
        {
            eggShown:
            {
                FragmentActivity activity;
                couponHandled:
                {
                    // States 3 and 2 restore their saved locals and jump forward through the
                    // labeled breaks. State 1 falls through and reads $result as the fetch result,
                    // and state 0 starts the fetch.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    throw new IllegalStateException(StringCodec
                                            .decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                                }
                                result = (Result2) this.savedResult;
                                ResultKt.throwOnFailure($result);
                                break eggShown;
                            }
                            result = this.result;
                            activity = (FragmentActivity) this.savedResult;
                            ResultKt.throwOnFailure($result);
                            break couponHandled;
                        }
                        ResultKt.throwOnFailure($result);
                    } else {
                        ResultKt.throwOnFailure($result);
                        CouponState state = CouponMapper.lazyInstance.getValue();
                        this.label = 1;
                        // Asks for page 0 of obtainable coupons. The flow is handed to
                        // CouponFetcher inside withContext on the IO dispatcher, and its Result2
                        // arrives as $result, either directly or on resumption in state 1.
                        Flow<ApiResponse<CouponDetailListMessage>> flow = state.repository.obtainableCoupons(
                                new ObtainableRequest(0), state.options, null, null, FakeCallOptions.MIDDLE,
                                StringCodec.decode(""));
                        $result = BuildersKt.withContext(Dispatchers.getIO(), new CouponFetcher(flow, null), this);
                        if ($result == suspended) {
                            return suspended;
                        }
                    }

                    result = (Result2) $result;
                    // A non-Success result skips both the dialog and showEggIfAvailable and goes
                    // straight to the failure handling at the end.
                    if (!(result instanceof Success)) {
                        break done;
                    }

                    // First coupon that is still valid
                    Iterator iterator = ((Iterable) ((CouponDetailListMessage) ((Success) result).value)
                            .getCouponDetailList()).iterator();
                    // A linear search: element ends as the first detail whose getValidSeconds() is
                    // above 0, or null when the list is empty or no entry is positive. With
                    // validity values 0, 0, 120, the third entry is picked.
                    Object element;
                    do {
                        if (!iterator.hasNext()) {
                            element = null;
                            break;
                        }
                        element = iterator.next();
                    } while (((CouponDetail) element).getValidSeconds() <= 0);

                    CouponDetail detail = (CouponDetail) element;
                    CouponInfo couponInfo;
                    if (detail != null) {
                        couponInfo = CouponMapper.toCouponInfo(detail);
                    } else {
                        couponInfo = null;
                    }

                    activity = this.activity;
                    // With a coupon, the continuation is handed to the dialog step and not resumed
                    // here; without one, it is resumed with false at once if present.
                    if (couponInfo != null) {
                        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                        ShowGoldenEggCoroutine showCoroutine = new ShowGoldenEggCoroutine(activity, continuation, couponInfo, null);
                        // The activity and result are stored before label 2, so that state 2 can
                        // restore them after the main-thread step.
                        this.savedResult = activity;
                        this.result = result;
                        this.label = 2;
                        if (BuildersKt.withContext(mainDispatcher, showCoroutine, this) == suspended) {
                            return suspended;
                        }
                    } else if (continuation != null) {
                        continuation.resumeWith(Boolean.FALSE);
                    }
                }

                // Reached after the dialog step, or directly when no coupon was found; activity is
                // either the field or the one restored from savedResult.
                GoldenEggDialogs dialogs = GoldenEggDialogs.INSTANCE;
                // The result moves to savedResult so that state 3 can still tell at the end
                // whether the fetch failed.
                this.savedResult = result;
                this.result = null;
                this.label = 3;
                if (dialogs.showEggIfAvailable(activity, true, this) == suspended) {
                    return suspended;
                }
            }
        }

        // Only a Failure resumes the continuation here. The first check covers causes that are not
        // a CancellationException (a null cause included) and the second covers
        // CancellationException, so a non-null continuation is resumed with false exactly once per
        // failure.
        boolean failed = result instanceof Failure;
        if (failed
                && !(((Failure) result).cause instanceof CancellationException)
                && continuation != null) {
            continuation.resumeWith(Boolean.FALSE);
        }

        if (failed) {
            Throwable cause = ((Failure) result).cause;
            if (cause instanceof CancellationException
                    && continuation != null) {
                continuation.resumeWith(Boolean.FALSE);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * This main-dispatcher step opens the golden egg dialog for one coupon and never suspends.
     */
    public static final class ShowGoldenEggCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        public final CouponInfo info;
        public final Continuation<Boolean> continuation;
        public final FragmentActivity activity;


        public ShowGoldenEggCoroutine(FragmentActivity activity, Continuation<? super Boolean> continuation,
                                      CouponInfo info, Continuation<? super ShowGoldenEggCoroutine> completion) {
            super(2, (Continuation) completion);
            this.activity = activity;
            this.continuation = (Continuation<Boolean>) continuation;
            this.info = info;
        }


        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
            Continuation<Boolean> continuation = this.continuation;
            CouponInfo info = this.info;
            return (Continuation<Unit>) (Continuation) new ShowGoldenEggCoroutine(this.activity, continuation, info,
                    (Continuation) $completion);
        }


        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((ShowGoldenEggCoroutine) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }


        @Override
        public final Object invokeSuspend(Object $result) {
            ResultKt.throwOnFailure($result);
            CouponInfo info = this.info;
            // The activity, the caller's continuation and the coupon go straight to
            // showGoldenEggDialog; this step does not resume the continuation itself.
            GoldenEggDialogs.showGoldenEggDialog(this.activity, this.continuation, info);

            return Unit.INSTANCE;
        }
    }
}
