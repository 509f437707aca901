/*
 * Coroutine body that, when beauty is enabled both globally through VideoEncoderProfiles and on
 * the given FaceBeautyHolder, logs the holder's flag with its source and asks AppJoint for a
 * CallEventListener, reading its state if one is registered. Afterwards it logs the enabled flag
 * again, whether or not the first branch ran. create and invoke follow the SuspendLambda pattern:
 * each invoke builds a fresh instance bound to the same holder and runs invokeSuspend with Unit.
 * Nothing here suspends, so the body finishes in one call.
 */
package live.room.ui;

import com.beltevik.lib.appjoint.AppJoint;

import app.call.events2.CallEventListener;
import app.util3.AppLogger;
import app.text.AppUtils;
import app.text.ErrorLogger;
import builders.BuilderAppender;
import logbuilder.BuilderLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import videocall.rtc.config.VideoEncoderProfiles;

public final class BeautyInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FaceBeautyHolder manager;

    public BeautyInitTask(FaceBeautyHolder faceBeautyHolder,
                          Continuation<? super BeautyInitTask> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.manager = faceBeautyHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BeautyInitTask(this.manager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BeautyInitTask) (Object) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if started with a failure; there is no label field because the body never
        // suspends, so this is the only entry point.
        ResultKt.throwOnFailure(obj);
        FaceBeautyHolder faceBeautyHolder = this.manager;
        // Both switches must be on; if either is false the listener lookup is skipped, but the
        // final log still runs.
        if (VideoEncoderProfiles.isBeautyEnabled() && faceBeautyHolder.faceBeautyEnabled) {
            AppLogger appLogger2 = AppLogger.instance;
            String stripNoiseChars = AppUtils.stripNoiseChars(
                    "dq-$Fac%eBe&aut'yCo(ntr)oll*er");
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.stripNoiseChars(
                    "ini$t F%ace&Bea'uty(Man)age*r="));
            BuilderAppender.appendWithSuffix(sb, faceBeautyHolder.faceBeautyEnabled, "\uff0cfr$om=");
            ErrorLogger.log(sb, faceBeautyHolder.getSource(), stripNoiseChars);
            // The lookup can return null when no implementation is registered, hence the check;
            // the value of getState is discarded.
            CallEventListener callEventListener = AppJoint.b5.b5(
                    CallEventListener.class);
            if (callEventListener != null) {
                callEventListener.getState();
            }
        }
        // Runs on every path, so each invocation logs the flag at least once.
        AppLogger appLogger4 = AppLogger.instance;
        String stripNoiseChars2 = AppUtils.stripNoiseChars(
                "dq-$Fac%eBe&aut'yCo(ntr)oll*er");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(AppUtils.stripNoiseChars(
                "ini$t f%ace&,is'Ena(ble)="));
        BuilderLogger.appendAndLog(sb2, faceBeautyHolder.faceBeautyEnabled, stripNoiseChars2);
        return Unit.INSTANCE;
    }
}
