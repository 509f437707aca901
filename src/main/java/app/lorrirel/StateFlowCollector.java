/*
 * Coroutine body that keeps a VideoCallComponent in step with its call presenter's state flow. On
 * the first run, if the presenter and its callState flow both exist, it collects the flow with
 * collectLatest and hands each value to a VisibilityUpdater. Label 1 is the resume after
 * collection ends.
 */
package app.lorrirel;

import app.call.pay.CallPresenter;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {

	public final VideoCallComponent ownerClass;

	public int label;

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new StateFlowCollector(this.ownerClass, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((StateFlowCollector) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object invoke = CoroutineSingletons.COROUTINE_SUSPENDED;
		int currentLabel = this.label;
		switch (currentLabel) {
			case 0:
				ResultKt.throwOnFailure(result);
				VideoCallComponent owner = this.ownerClass;
				CallPresenter callPresenter = owner.getCallPresenter();
				// With no presenter or no flow, the body returns Unit at once without suspending.
				if (callPresenter != null) {
					StateFlow callStateFlow = callPresenter.callState;
					if (callStateFlow != null) {
						// The updater is built with a null completion and serves as the template
						// that collectLatest invokes for each value.
						VisibilityUpdater updater = new VisibilityUpdater(owner, null);
						this.label = 1;
						// collectLatest cancels the handler still running for an older value when
						// a newer value arrives, so only the latest state completes its update.
						Object collectResult = FlowKt.collectLatest(callStateFlow, updater, this);
						if (collectResult == invoke) {
							return invoke;
						}
					}
				}
				break;
			case 1:
				ResultKt.throwOnFailure(result);
				break;
			default:
				throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
		}
		return Unit.INSTANCE;
	}


	public StateFlowCollector(VideoCallComponent owner, Continuation<? super StateFlowCollector> completion) {
		super(2, (Continuation) completion);
		this.ownerClass = owner;
	}
}
