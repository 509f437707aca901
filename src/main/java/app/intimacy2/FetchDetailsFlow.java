/*
 * Awaits the first ApiResponse from the getImageRewardStatus flow and converts its
 * GetIntimacyImRewardStatus body into a GetIntimacyRewardStatusResp, wrapped in a Success with the
 * response's sequenceId and headers. RemoteDataSource.fetchSceneInfo builds the flow and passes an
 * instance to CoroutineLauncher.withContext. Its invoke clones it through create and runs
 * invokeSuspend, where label marks whether the flow is already being awaited. Exceptions while
 * awaiting or converting end in a failure result, including those from a body of another type or a
 * null body.
 */
package app.intimacy2;

import app.paging2.Success;
import app.proto2.ApiResponse;
import app.relation.GetIntimacyImRewardStatus;
import app.relation.ImRewardStatus;
import backend.BackendApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import format.StringFormatter;
import kotlin.jvm.functions.Function2;
import intimacy.GetIntimacyRewardStatusResp;
import intimacy.IntimacyRewardStatus;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

public final class FetchDetailsFlow extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 on the first call, 1 when resuming after first(); anything else throws
     * IllegalStateException.
     */
    public int label;
    public final Flow flow;

    public FetchDetailsFlow(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Ignores the scope argument and copies only the flow, so each run keeps its own label.
        return (Continuation<Unit>) (Continuation) new FetchDetailsFlow(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchDetailsFlow) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception exc;
        attempt: {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    try {
                        Flow flow = this.flow;
                        // Advanced before first() so a suspended call resumes in case 1 rather
                        // than collecting the flow again.
                        this.label = 1;
                        obj = FlowKt.first(flow, this);
                        if (obj == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception e) {
                        exc = e;
                        break attempt;
                    }
                    break;
                case 1:
                    try {
                        // Rethrows a failed first(), e.g. NoSuchElementException from a flow that
                        // completes empty, into the catch that builds the failure result.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        exc = e;
                        break attempt;
                    }
                    break;
                default:
                    String message = BackendApi.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                    throw new IllegalStateException(message);
            }
            try {
                ApiResponse it = (ApiResponse) obj;
                GetIntimacyImRewardStatus body = (GetIntimacyImRewardStatus) it.body;
                ImRewardStatus status = body.getStatus();
                // Each field reads the status afresh and falls back on its own when it is null.
                // With no status, the result is available false, reward 0, left time 0, and desc
                // and icon null.
                boolean z = status != null && status.isAvailable();
                ImRewardStatus status2 = body.getStatus();
                long reward = status2 != null ? status2.getReward() : 0L;
                ImRewardStatus status3 = body.getStatus();
                long leftTime = status3 != null ? status3.getLeftTime() : 0L;
                ImRewardStatus status4 = body.getStatus();
                String desc = status4 != null ? status4.getDesc() : null;
                ImRewardStatus status5 = body.getStatus();
                String icon = status5 != null ? status5.getIcon() : null;
                // The constructor order is available, leftTime, reward, desc, icon, which differs
                // from the order the fields are read above.
                IntimacyRewardStatus rewardStatus = new IntimacyRewardStatus(z, leftTime, reward, desc, icon);
                // The response wrapper holds only the converted status; nothing else from the body
                // is carried over.
                GetIntimacyRewardStatusResp resp = new GetIntimacyRewardStatusResp(rewardStatus);
                long sequenceId = it.sequenceId;
                Map headers = it.headers;
                return new Success<>(resp, sequenceId, headers);
            } catch (Exception e) {
                exc = e;
            }
        }
        // Failures while fetching or mapping the response become an error result
        String message = BackendApi.stripNoiseChars("zyl$-su%spe&nd");
        return StringFormatter.toFailure("err$or=", new StringBuilder(), exc, message, exc);
    }
}
