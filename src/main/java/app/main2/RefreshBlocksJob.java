/*
 * Coroutine body that, when refresh is set, first awaits BlockManager.refreshBlockList. If
 * BlockManager.scope is non-null, it then passes that scope and a BlockListSyncJob carrying the
 * notify flag to kii.dq_2.aM. With refresh false, it does no waiting and goes straight to the sync
 * step. A failed refresh is rethrown by throwOnFailure and ends the coroutine before the sync
 * step, since nothing here catches it.
 */
package app.main2;

import app.abtest.BlockListSyncJob;
import app.abtest.BlockManager;
import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshBlocksJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Handed on to BlockListSyncJob; BlockListRepository.fetchBlocks fills it from its loadMore
     * argument.
     */
    public final boolean notify;

    public final boolean refresh;

    public int label;

    public RefreshBlocksJob(boolean refresh, boolean notify, Continuation<? super RefreshBlocksJob> continuation) {
        super(2, (Continuation) continuation);
        this.notify = notify;
        this.refresh = refresh;
    }

    @Override
    public final Continuation<Unit> create(final Object p0, final Continuation<?> p1) {
        // The flags are passed in constructor order, refresh first and then notify, so the copy
        // keeps both.
        return (Continuation) (new RefreshBlocksJob(refresh, notify, (Continuation) p1));
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        return ((RefreshBlocksJob) (Object) this.create((CoroutineScope) p0, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 1:
                // Resumed after a suspended refreshBlockList; its result is only checked for
                // failure.
                ResultKt.throwOnFailure($result);
                break;
            case 0:
                ResultKt.throwOnFailure($result);
                // 如果需要重新请求屏蔽列表才进行请求
                if (refresh) {
                    this.label = 1;
                    final Object r0 = BlockManager.INSTANCE.refreshBlockList(this);
                    // If refreshBlockList finishes without suspending, execution falls through to
                    // the sync step in this same call.
                    if (r0 == suspended) {
                        return suspended;
                    }
                }
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        final kotlinx.coroutines.CoroutineScope scope = BlockManager.scope;
        // With no scope, the sync step is skipped without any log or error.
        if (scope != null) {
            kii.dq_2.aM(scope, null, null, new BlockListSyncJob(notify, null), 3);
        }
        return Unit.INSTANCE;
    }
}
