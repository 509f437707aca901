package coupon;

import app.paging2.Result2;
import app.proto2.ApiResponse;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * The withContext block the bag's coupon loader runs: hands on to FlowResultCollector, which reduces
 * the coupon call's flow to one Result2 (its first answer, or a Failure).
 */
public final class CouponFetcher implements Function2<CoroutineScope, Continuation<? super Result2>, Object> {
    private final Function2 block;

    public CouponFetcher(Flow<? extends ApiResponse> flow, Continuation<?> completion) {
        this.block = FlowResultCollectorKt.FlowResultCollector((Flow) flow, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Result2> completion) {
        return block.invoke(scope, completion);
    }
}
