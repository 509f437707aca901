/*
 * Coroutine body that logs a match-page analytics event and then shows the fragment's bottom tab
 * view for the captured scene. It has no suspension point, so it runs to completion in one step
 * and keeps no state label. create copies the captured fragment and scene into a fresh instance,
 * and invoke runs that copy with Unit as the initial result.
 */
package app.call.ui;

import app.analytics.EventLogger;

import app.text.StringDecoder;

import analytics.params.FormatHelper;

import analytics.sender.ShowOptions;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class EventSceneReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventScene $scene;
    public final ImageMainFragment $this_applyEventScene;

    public EventSceneReporter(ImageMainFragment imageMainFragment, EventScene eventScene, Continuation<? super EventSceneReporter> continuation) {
        super(2, (Continuation) continuation);
        this.$this_applyEventScene = imageMainFragment;
        this.$scene = eventScene;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance carrying the same fragment and scene.
        return (Continuation<Unit>) (Continuation) new EventSceneReporter(this.$this_applyEventScene, this.$scene, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EventSceneReporter) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure delivered as the initial result before any logging happens.
        ResultKt.throwOnFailure(result);
        String strStripNoiseChars = StringDecoder.stripNoiseChars("mat$ch_%bt");
        String strStripNoiseChars2 = StringDecoder.stripNoiseChars("def$aul%t");
        EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("mat$ch_%pag&e"));
        // The logger is created with a page name, given two parameters, and then sent by
        // invokeWithDefaults.
        FormatHelper.putTwoTranslated("eve$nt_%act&ion", eventLogger, strStripNoiseChars, "tag", strStripNoiseChars2);
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        int i = ImageMainFragment.defaultIndex;
        // The bottom tab view is shown for the scene only after the event has been sent.
        this.$this_applyEventScene.toggleBottomTabView(true, this.$scene);
        return Unit.INSTANCE;
    }
}
