/*
 * Collects only the first response of the stored flow and unpacks its BalanceResponse body into
 * the list returned by getBalances. Label 0 starts the collection, and label 1 takes the response
 * when first() resumes after suspending. Both states build the same Success with the response's
 * sequenceId and headers. Exceptions raised while reading go to StringFormatter.format instead.
 */
package app.locator;

import androidx.annotation.NonNull;
import app.account6.BalanceInfo;
import app.balance.BalanceResponse;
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
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import format.StringFormatter;

/**
 * Takes the first balance response of the flow and wraps its balances in a success result, or in an error result on failure.
 */
public final class ListFetchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	public int label;
	public final Flow flow2;

	public ListFetchSuspend(
		final Flow<ApiResponse<BalanceResponse>> flow,
		final Continuation continuation)
	{
		// Arity 2 matches the Function2 shape: a CoroutineScope receiver plus the completion.
		super(2, continuation);
		flow2 = flow;
	}

	@Override
	public final @NonNull Continuation<Unit> create(
		final Object value,
		final @NonNull Continuation<?> continuation)
	{
		return (Continuation<Unit>) (Continuation) new ListFetchSuspend(flow2, continuation);
	}

	@Override
	public final Object invoke(
		final Object value,
		final Object obj)
	{
		// Each invocation runs a new instance, so label state is not carried over between calls.
		return ((ListFetchSuspend) (Object) create((CoroutineScope) value, (Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final @NonNull Object value) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (label) {
		default:
			throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
		case 0:
			// This call is outside the try, so a failed Result passed into the first run is
			// rethrown rather than turned into an error result.
			ResultKt.throwOnFailure(value);
			try {
				Flow flow = flow2;
				label = 1;
				Object value2 = FlowKt.first(flow, this);
				if (value2 == suspended) {
					return suspended;
				}
				ApiResponse balance = (ApiResponse) value2;
				// A null body, or a body that is not a BalanceResponse, throws here and ends in
				// the catch.
				List<BalanceInfo> balances = ((BalanceResponse) balance.body).getBalances();
				return new Success<>(balances, balance.sequenceId, balance.headers);
			} catch (final Exception error) {
				return StringFormatter.format("err$or=", new StringBuilder(), error, AppUtils.stripNoiseChars("zyl$-su%spe&nd"), error);
			}
		case 1:
			try {
				// A failure carried by the resumed value, such as an empty flow's
				// NoSuchElementException, is caught here.
				ResultKt.throwOnFailure(value);
				ApiResponse balance2 = (ApiResponse) value;
				List<BalanceInfo> balances = ((BalanceResponse) balance2.body).getBalances();
				return new Success<>(balances, balance2.sequenceId, balance2.headers);
			} catch (final Exception error2) {
				return StringFormatter.format("err$or=", new StringBuilder(), error2, AppUtils.stripNoiseChars("zyl$-su%spe&nd"), error2);
			}
		}
	}

}
