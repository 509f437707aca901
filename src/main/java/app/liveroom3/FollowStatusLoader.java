/*
 * Coroutine that loads the follow relation for the anchor of the holder's room and, on success,
 * applies it to the ended overlay. It is a state machine driven by label: step 0 parses the anchor
 * uid and calls IntimacyService.fetchPackageItem, step 1 takes that result, and step 2 waits for
 * FollowStateUpdater to finish on the main dispatcher.
 */
package app.liveroom3;

import chat.beltevik.videocall.live.base_comm.BaseRoomParams;

import app.intimacy2.IntimacyService;
import app.intimacy2.ServiceProvider;

import kotlinx.coroutines.MainCoroutineDispatcher;

import app.paging2.Result2;
import app.paging2.Success;

import app.relation.UserFollowRelationResponse;

import text.AppUtils;

public final class FollowStatusLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the fetch, 1 after fetchPackageItem returns, 2 after the main-thread
     * update. Any other value makes invokeSuspend throw.
     */
    public int label;
    public final LiveEndedHolder holder;

    public FollowStatusLoader(LiveEndedHolder holder, kotlin.coroutines.Continuation<? super FollowStatusLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FollowStatusLoader(this.holder, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FollowStatusLoader) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        LiveEndedHolder holder = this.holder;
        if (state == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            BaseRoomParams roomParams = holder.roomParams;
            if (roomParams == null) {
                return kotlin.Unit.INSTANCE;
            }
            String anchorUid = roomParams.getAnchorUid();
            if (anchorUid == null) {
                return kotlin.Unit.INSTANCE;
            }
            // Missing params, a null uid or a uid that is not a number end the coroutine quietly,
            // with no fetch and no view change; for example, a uid of "abc" gives toLongOrNull
            // null and returns here.
            Long uid = kotlin.text.StringsKt.toLongOrNull(anchorUid);
            if (uid == null) {
                return kotlin.Unit.INSTANCE;
            }
            final long longValue = uid;
            final IntimacyService service = ServiceProvider.getService();
            // label is set before the call so that, if the fetch suspends, the resumed
            // invokeSuspend enters the state-1 branch with the fetch result in obj.
            this.label = 1;
            obj = service.fetchPackageItem(longValue, this);
            if (obj == suspended) {
                return suspended;
            }
        } else {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                // After the main-thread update, the only work left is rethrowing its failure, if
                // there was one.
                kotlin.ResultKt.throwOnFailure(obj);
                return kotlin.Unit.INSTANCE;
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        final Result2 result = (Result2) obj;
        // Results other than Success are dropped, so a failed fetch leaves the follow views as
        // they were.
        if (result instanceof Success) {
            final UserFollowRelationResponse response = (UserFollowRelationResponse) ((Success) result).value;
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            final FollowStateUpdater followStateUpdater = new FollowStateUpdater(response, holder, null);
            // label 2 is set before withContext so that a resume after the main-thread step only
            // checks the outcome and returns.
            this.label = 2;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, followStateUpdater, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
