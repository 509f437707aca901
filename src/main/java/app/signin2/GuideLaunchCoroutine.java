/*
 * Moves the guide info load onto the BACKGROUND dispatcher: its one step runs GuideInfoLoader for
 * the banner controller inside withContext and waits for it. It uses the same label-driven resume
 * as the other coroutines here: state 0 starts the load and may suspend, and state 1 only checks
 * the resume value.
 */
package app.signin2;

import coroutines.Builders;
import kotlinx.coroutines.CoroutineScope;
import concurrent.WorkDispatchers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.Results;
import kotlin.Unit;

import text.StringDecoder;

public final class GuideLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 until the load starts, then 1; other values are illegal.
     */
    public int label;
    public final TopPopBannerController controller;

    public GuideLaunchCoroutine(TopPopBannerController controller, Continuation<? super GuideLaunchCoroutine> completion) {
        super(2, (Continuation) completion);
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GuideLaunchCoroutine(this.controller, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GuideLaunchCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                Results.throwOnFailure(result);
                // Set before withContext so that a suspended load resumes into case 1.
                this.label = 1;
                TopPopBannerController controller = this.controller;
                // Load the guide info off the main thread
                if (Builders.withContext(WorkDispatchers.BACKGROUND, new GuideInfoLoader(controller, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure thrown by GuideInfoLoader arrives as the resume value and is rethrown
                // here.
                Results.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        return Unit.INSTANCE;
    }
}
