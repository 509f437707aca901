/*
 * Tells the guide service that a guide has been confirmed. It builds a ConfirmGuideRequest from
 * the banner controller's fixed guide type and scene plus the guide id it was given, then awaits
 * confirmGuide. The service's reply is not used; only a failure delivered on resume is rethrown.
 */
package app.signin2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.guide.ConfirmGuideRequest;
import app.guide.GuideScene;
import app.guide.GuideType;

import guideapi.GuideApi;
import app.guide.GuideService;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.Results;
import kotlin.Unit;

import text.StringDecoder;

public final class GuideStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final TopPopBannerController controller;
    /**
     * Sent in the request unchanged, null included.
     */
    public final String guideId;

    public GuideStateCoroutine(TopPopBannerController controller, String guideId,
            Continuation<? super GuideStateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.controller = controller;
        this.guideId = guideId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GuideStateCoroutine(this.controller, this.guideId,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GuideStateCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                Results.throwOnFailure(result);
                // provider is lazy, so the first getValue creates the service.
                GuideService service = GuideApi.provider.getValue();
                Object companion = ConfirmGuideRequest.Companion;
                TopPopBannerController controller = this.controller;
                GuideType guideType = controller.guideType;
                String guideId = this.guideId;
                GuideScene guideScene = controller.guideScene;
                ConfirmGuideRequest request = new ConfirmGuideRequest(guideType, guideScene, guideId, 8);
                // Set before the call so that a suspended request resumes into case 1.
                this.label = 1;
                if (service.confirmGuide(request, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after the request; throws if the call failed, otherwise ends with Unit.
                Results.throwOnFailure(result);
                break;
            default:
                String message = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                throw new IllegalStateException(message);
        }

        return Unit.INSTANCE;
    }
}
