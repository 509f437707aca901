/*
 * Awaits the first ApiResponse from the operateTranslation flow and condenses its
 * TranslationSceneInfo body into a FlagSet of three booleans, returned in a Success with the
 * response's sequenceId and headers. TranslationSource.loadTranslation passes an instance to
 * CoroutineLauncher.withContext. Its invoke clones it through create and runs invokeSuspend,
 * resuming at the step held in label. Exceptions while awaiting or reading become a failure
 * result.
 */
package app.translation;

import app.feature.TranslationSceneInfo;
import app.feature.TranslationSwitchInfo;
import app.flags2.FlagSet;
import app.paging2.Success;
import app.proto2.ApiResponse;
import backend.BackendApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import format.StringFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TranslationFetch extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 until the flow is awaited, 1 once first() has been started; other values throw.
     */
    public int label;
    public final Flow flow;

    public TranslationFetch(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The clone shares the flow and starts at label 0; the scope argument is unused.
        return (Continuation<Unit>) (Continuation) new TranslationFetch(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TranslationFetch) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                        // Must be set before first(): a suspended call resumes through case 1 with
                        // the outcome in obj.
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
                        // A failed first(), for example on a flow that completes without emitting,
                        // is rethrown here and caught.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        exc = e;
                        break attempt;
                    }
                    break;
                default:
                    throw new IllegalStateException(BackendApi.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                ApiResponse it = (ApiResponse) obj;
                TranslationSceneInfo translationSceneInfo = (TranslationSceneInfo) it.body;
                TranslationSwitchInfo switchInfo = translationSceneInfo.getSwitchInfo();
                // Each flag reads the switch info again and is false when it is null, so a reply
                // without switch info gives FlagSet(false, false, false).
                boolean z = switchInfo != null ? switchInfo.isEnabled() : false;
                TranslationSwitchInfo switchInfo2 = translationSceneInfo.getSwitchInfo();
                boolean z2 = switchInfo2 != null ? switchInfo2.isActive() : false;
                TranslationSwitchInfo switchInfo3 = translationSceneInfo.getSwitchInfo();
                // Argument order is enabled, active, muted.
                return new Success<>(new FlagSet(z, z2, switchInfo3 != null ? switchInfo3.isMuted() : false), it.sequenceId, it.headers);
            } catch (Exception e) {
                exc = e;
            }
        }
        // Failures while fetching or mapping the response become an error result
        String message = BackendApi.stripNoiseChars("zyl$-su%spe&nd");
        return StringFormatter.toFailure("err$or=", new StringBuilder(), exc, message, exc);
    }
}
