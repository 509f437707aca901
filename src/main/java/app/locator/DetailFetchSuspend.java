/*
 * Runs as a two-state coroutine. Label 0 starts collecting the flow with FlowKt.first, and label 1
 * receives the response when that call resumes after suspending. Both states build the same
 * Success from the response's body, sequenceId and headers, and pass any exception to
 * StringFormatter.format.
 */
package app.locator;

import androidx.annotation.NonNull;
import api.user.ReportAction;
import app.paging2.Success;
import app.proto2.ApiResponse;
import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import format.StringFormatter;

/**
 * Takes the first report action response of the flow and wraps it in a success result, or in an error result on failure.
 */
public final class DetailFetchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * 0 before the first run and 1 once first() has been called; any other value throws.
	 */
	public int label;
	public final Flow flow2;

	public DetailFetchSuspend(
		final Flow<ApiResponse<ReportAction>> flow,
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
		// The fresh instance shares flow2 but starts at label 0 with the real completion.
		return (Continuation<Unit>) (Continuation) new DetailFetchSuspend(flow2, continuation);
	}

	@Override
	public final Object invoke(
		final Object value,
		final Object obj)
	{
		return ((DetailFetchSuspend) (Object) create((CoroutineScope) value, (Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final @NonNull Object value) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (label) {
		default:
			throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
		case 0:
			// A failed Result here propagates as an exception, because this call sits outside the
			// try.
			ResultKt.throwOnFailure(value);
			try {
				Flow flow = flow2;
				// Set before calling first() so that a resumption after suspension lands in case
				// 1.
				label = 1;
				// Throws NoSuchElementException on an empty flow, which the catch below turns into
				// the error result.
				Object value2 = FlowKt.first(flow, this);
				if (value2 == suspended) {
					return suspended;
				}
				ApiResponse reportAction = (ApiResponse) value2;
				return new Success((api.user.ReportAction) reportAction.body, reportAction.sequenceId, reportAction.headers);
			} catch (final Exception error) {
				return StringFormatter.format("err$or=", new StringBuilder(), error, AppUtils.stripNoiseChars("zyl$-su%spe&nd"), error);
			}
		case 1:
			try {
				// This call is inside the try, so a failure delivered on resumption, such as an
				// empty flow, also takes the error path.
				ResultKt.throwOnFailure(value);
				ApiResponse reportAction2 = (ApiResponse) value;
				return new Success((api.user.ReportAction) reportAction2.body, reportAction2.sequenceId, reportAction2.headers);
			} catch (final Exception error2) {
				return StringFormatter.format("err$or=", new StringBuilder(), error2, AppUtils.stripNoiseChars("zyl$-su%spe&nd"), error2);
			}
		}
	}

}
