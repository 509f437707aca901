/*
 * Runs as a small coroutine that awaits the first UserLiveInfo response of the stored flow. On
 * label 0 it starts FlowKt.first. If that suspends, it returns the suspended marker and later
 * re-enters with label 1 and the response as its argument. Both branches return a Success carrying
 * the body, sequenceId and headers, and route exceptions to StringFormatter.format.
 */
package app.locator;

import androidx.annotation.NonNull;
import api.user.UserLiveInfo;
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
 * Takes the first platform info response of the flow and wraps it in a success result, or in an error result on failure.
 */
public final class NamedFetchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Only 0 and 1 are valid; case 0 moves it to 1 before the call that may suspend.
	 */
	public int label;
	public final Flow flow2;

	public NamedFetchSuspend(
		final Flow<ApiResponse<UserLiveInfo>> flow,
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
		// Keeps flow2 and takes the completion given here in place of the one passed to the
		// constructor.
		return (Continuation<Unit>) (Continuation) new NamedFetchSuspend(flow2, continuation);
	}

	@Override
	public final Object invoke(
		final Object value,
		final Object obj)
	{
		return ((NamedFetchSuspend) (Object) create((CoroutineScope) value, (Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final @NonNull Object value) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (label) {
		default:
			throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
		case 0:
			// This check is outside the try, so a failed input Result escapes as an exception.
			ResultKt.throwOnFailure(value);
			try {
				Flow flow = flow2;
				label = 1;
				// An empty flow makes first() throw NoSuchElementException, which ends in the
				// catch.
				Object value2 = FlowKt.first(flow, this);
				if (value2 == suspended) {
					return suspended;
				}
				ApiResponse platformInfo = (ApiResponse) value2;
				// A body that is not a UserLiveInfo throws ClassCastException here, which the
				// catch turns into the error result.
				return new Success((UserLiveInfo) platformInfo.body, platformInfo.sequenceId, platformInfo.headers);
			} catch (final Exception error) {
				return StringFormatter.format("err$or=", new StringBuilder(), error, AppUtils.stripNoiseChars("zyl$-su%spe&nd"), error);
			}
		case 1:
			try {
				// Here the check is inside the try, so a failure delivered on resumption becomes
				// the error result too.
				ResultKt.throwOnFailure(value);
				ApiResponse platformInfo2 = (ApiResponse) value;
				return new Success((UserLiveInfo) platformInfo2.body, platformInfo2.sequenceId, platformInfo2.headers);
			} catch (final Exception error2) {
				return StringFormatter.format("err$or=", new StringBuilder(), error2, AppUtils.stripNoiseChars("zyl$-su%spe&nd"), error2);
			}
		}
	}

}
