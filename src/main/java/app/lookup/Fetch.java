/*
 * Waits for the first response on a flow of API responses, turns its BannerConfig body into a
 * MallInfo and returns it as a Success carrying the response's sequence id and headers.
 * MallInfoSource builds the flow and launches this lambda on the IO dispatcher. Any exception from
 * collecting or converting is turned into an error result by StringFormatter rather than thrown.
 * The label field is the resume point: 0 on the first run, 1 after the wait on the flow has
 * started.
 */
package app.lookup;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.mall.MallInfo;
import app.paging2.Success;
import app.proto.BannerConfig;
import app.proto2.ApiResponse;
import app.text.AppUtils;
import app.util.StringFormatter;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class Fetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow $flow;
    /**
     * Resume point; entering with any value other than 0 or 1 throws IllegalStateException.
     */
    public int label;

    public Fetch(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new Fetch(this.$flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Fetch) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            if (i == 0) {
                Flow flow = this.$flow;
                this.label = 1;
                // Yields either the element itself or the suspended marker; in the second case
                // this method returns the marker and runs again with label 1 and the element as
                // obj.
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
            ApiResponse apiResponse = (ApiResponse) obj;
            BannerConfig bannerConfig = (BannerConfig) apiResponse.body;
            MallInfo mallInfo = new MallInfo(bannerConfig.getHasReward(), bannerConfig.getIconUrl(), bannerConfig.getJumpUrl(), bannerConfig.getInterval(), bannerConfig.getIsOpen(), bannerConfig.getCountdown());
            return new Success<>(mallInfo, apiResponse.sequenceId, apiResponse.headers);
        } catch (Exception exc) {
            String tag = AppUtils.decode("zyl$-su%spe&nd");
            return StringFormatter.errorResult("err$or=", new StringBuilder(), exc, tag, exc);
        }
    }
}
