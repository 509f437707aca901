/*
 * One-shot coroutine body that marks a single randomly chosen item of the photo adapter as changed
 * so it is bound again. It does no suspending work of its own; ItemRefreshLoopAlt runs it through
 * withContext on the main dispatcher, and only while the adapter's urls list is non-empty.
 */
package velvoto;

import kotlinx.coroutines.CoroutineScope;

import app.ui.VelvoToPhotoAdapter;

public final class ItemRefreshAltStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VelvoToPhotoAdapter adapter;

    public ItemRefreshAltStep(VelvoToPhotoAdapter velvoToPhotoAdapter, kotlin.coroutines.Continuation<? super ItemRefreshAltStep> field) {
        super(2, (kotlin.coroutines.Continuation) field);
        this.adapter = velvoToPhotoAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ItemRefreshAltStep(this.adapter, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemRefreshAltStep) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        VelvoToPhotoAdapter velvoToPhotoAdapter = this.adapter;
        // until(0, n) is the half-open range 0 to n-1, so with 5 items the index is one of 0 to 4;
        // a count of 0 gives an empty range, on which random throws.
        velvoToPhotoAdapter.notifyItemChanged(kotlin.ranges.RangesKt.random(kotlin.ranges.RangesKt.until(0, velvoToPhotoAdapter.getItemCount()), kotlin.random.Random.Default));
        return kotlin.Unit.INSTANCE;
    }
}
