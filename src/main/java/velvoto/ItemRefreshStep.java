/*
 * One-shot coroutine body that notifies the photo adapter that one random item changed, so that
 * item is bound again. It does nothing that suspends; ItemRefreshLoop runs it on the main
 * dispatcher through withContext, and only when the adapter's urls list is non-empty.
 */
package velvoto;

import kotlinx.coroutines.CoroutineScope;

import app.ui.VelvoToPhotoAdapter;

public final class ItemRefreshStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VelvoToPhotoAdapter adapter;

    public ItemRefreshStep(VelvoToPhotoAdapter velvoToPhotoAdapter, kotlin.coroutines.Continuation<? super ItemRefreshStep> field) {
        super(2, (kotlin.coroutines.Continuation) field);
        this.adapter = velvoToPhotoAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ItemRefreshStep(this.adapter, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemRefreshStep) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        VelvoToPhotoAdapter velvoToPhotoAdapter = this.adapter;
        // until(0, count) excludes count, so with 3 items the index is 0, 1 or 2; with a count of
        // 0 the range is empty and random throws.
        velvoToPhotoAdapter.notifyItemChanged(kotlin.ranges.RangesKt.random(kotlin.ranges.RangesKt.until(0, velvoToPhotoAdapter.getItemCount()), kotlin.random.Random.Default));
        return kotlin.Unit.INSTANCE;
    }
}
