package app.chat.ui2;

import com.luck.picture.lib.entity.LocalMedia;

import app.analytics.EventLogger;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import tracking.EventTracker;

/**
 * Tracks one send event, then hands the selected list to MediaPicker.compressMedia. It can suspend
 * once.
 */
public final class MediaSendCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List<LocalMedia> mediaList;
    public final MediaPicker sendManager;
    public int label;

    public MediaSendCoroutine(MediaPicker sendManager, List<? extends LocalMedia> mediaList, kotlin.coroutines.Continuation<? super MediaSendCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.sendManager = sendManager;
        this.mediaList = (List<LocalMedia>) mediaList;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new MediaSendCoroutine(this.sendManager, this.mediaList, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((MediaSendCoroutine) (Object) create((CoroutineScope) param1, (kotlin.coroutines.Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is an invalid resume.
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            EventTracker.INSTANCE.track(new EventLogger(AppUtils.stripNoiseChars("inb$ox_%sen&dpi'c")), false, 3);
            // label is set before the call, so a resume after suspension takes the first branch.
            // That branch only checks the result and does not track the event again.
            this.label = 1;
            if (MediaPicker.compressMedia(this.sendManager, this.mediaList, this) == suspendMarker) {
                return suspendMarker;
            }
        }
        return Unit.INSTANCE;
    }
}
