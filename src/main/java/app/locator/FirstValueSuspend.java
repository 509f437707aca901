/*
 * Drives a two-step state machine keyed by label. The first run calls FlowKt.first on the stored
 * flow, and if that suspends, the later resumption delivers the response into case 1. Either way
 * the body is cast to RebateConfig and returned as a Success with the response's sequenceId and
 * headers. Any exception goes to StringFormatter.format instead.
 */
package app.locator;

import androidx.annotation.NonNull;
import api.user.RebateConfig;
import app.paging2.Success;
import app.proto2.ApiResponse;
import app.text.AppUtils;
import format.StringFormatter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Takes the first response of the flow and wraps it in a success result, or in an error result on failure.
 */
public final class FirstValueSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	public int label;
	/**
	 * The flow given at construction; create passes it on, so every fresh instance collects the
	 * same one.
	 */
	public final Flow flow2;

	public FirstValueSuspend(
		final Flow<ApiResponse<RebateConfig>> flow,
		final Continuation continuation)
	{
		super(2, continuation);
		flow2 = flow;
	}

	@Override
	public final @NonNull Continuation<Unit> create(
		final Object value,
		final @NonNull Continuation<?> continuation)
	{
		return (Continuation<Unit>) (Continuation) new FirstValueSuspend(flow2, continuation);
	}

	@Override
	public final Object invoke(
		final Object value,
		final Object obj)
	{
		return ((FirstValueSuspend) (Object) create((CoroutineScope) value, (Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final @NonNull Object value) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (label) {
		default:
			// Reached only when label holds neither 0 nor 1.
			throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
		case 0:
			ResultKt.throwOnFailure(value);
			try {
				Flow flow = flow2;
				// Must be set before first() is called, or a resumption would re-enter case 0 and
				// collect the flow again.
				label = 1;
				Object value2 = FlowKt.first(flow, this);
				// The suspended marker is handed up unchanged, and the response then arrives later
				// as the value argument.
				if (value2 == suspended) {
					return suspended;
				}
				ApiResponse rebateConfig = (ApiResponse) value2;
				return new Success((RebateConfig) rebateConfig.body, rebateConfig.sequenceId, rebateConfig.headers);
			} catch (final Exception error) {
				return StringFormatter.format("err$or=", new StringBuilder(), error, AppUtils.stripNoiseChars("zyl$-su%spe&nd"), error);
			}
		case 1:
			try {
				ResultKt.throwOnFailure(value);
				ApiResponse rebateConfig2 = (ApiResponse) value;
				return new Success((RebateConfig) rebateConfig2.body, rebateConfig2.sequenceId, rebateConfig2.headers);
			} catch (final Exception error2) {
				return StringFormatter.format("err$or=", new StringBuilder(), error2, AppUtils.stripNoiseChars("zyl$-su%spe&nd"), error2);
			}
		}
	}

}
