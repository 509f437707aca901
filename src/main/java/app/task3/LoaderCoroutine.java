/*
 * A suspendable body that asks the BaseMonitor to detect issues for the telemetry event and passes
 * the resulting DetectIssueStatus to the callback. invoke calls create to make a fresh copy bound
 * to the given completion. invokeSuspend then runs as a two-state machine: state 0 starts detect,
 * and state 1 resumes with its result.
 */
package app.task3;

import app.overlay3.BaseMonitor;
import app.telemetry.DetectIssueStatus;
import app.telemetry.TelemetryEvent;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public int state;
	public final BaseMonitor owner;
	public final TelemetryEvent loader;
	public final Function1<DetectIssueStatus, Unit> callback;
	
	public LoaderCoroutine(BaseMonitor detector, TelemetryEvent __loader, Function1 callback, Continuation __completion) {
		super(2, __completion);
		this.owner = detector;
		this.loader = __loader;
		this.callback = callback;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		BaseMonitor detectorParam = owner;
		TelemetryEvent loaderParam = loader;
		Function1<DetectIssueStatus, Unit> callbackParam = callback;
		LoaderCoroutine coroutine = new LoaderCoroutine(detectorParam, loaderParam, callbackParam, completion);
		// The copy starts at state 0, whatever state this instance has reached.
		return (Continuation<Unit>) (Continuation) coroutine;
	}
	
	@Override
	public final Object invoke(Object coroutineScopeObj, Object completionObj) {
		LoaderCoroutine handler = (LoaderCoroutine) (Object) create((CoroutineScope) coroutineScopeObj, (Continuation) completionObj);
		Unit receiver = Unit.INSTANCE;
		return handler.invokeSuspend(receiver);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons rql = CoroutineSingletons.COROUTINE_SUSPENDED;
		DetectIssueStatus status;
		switch (state) {
			case 0:
			{
				ResultKt.throwOnFailure(result);
				TelemetryEvent o = loader;
				// state is set before the call so that, if detect suspends, the later resume lands
				// in case 1 with the status as its result.
				state = 1;
				Object outcome = owner.detect(o, this);
				// COROUTINE_SUSPENDED means detect will resume this object later, so the marker is
				// passed up unchanged.
				if (outcome == rql) {
					return rql;
				}
				status = (DetectIssueStatus) outcome;
				break;
			}
			case 1:
			{
				ResultKt.throwOnFailure(result);
				status = (DetectIssueStatus) result;
				break;
			}
			default:
			{
				throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
			}
		}
		TelemetryEvent o = loader;
		DetectIssueStatus s = status;
		Function1<DetectIssueStatus, Unit> callback = this.callback;
		if (callback == null) return Unit.INSTANCE;
		if (s == null) {
			// A null result still reaches the callback, as a status built from the telemetry
			// event.
			s = new DetectIssueStatus(o);
		}
		callback.invoke(s);
		return Unit.INSTANCE;
	}
}
