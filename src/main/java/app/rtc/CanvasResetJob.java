/*
 * Tears down both video canvases of an RtcVideoEngine and leaves the channel, as a coroutine body
 * that never suspends. invoke builds a fresh copy through create and runs invokeSuspend on it.
 * That run detaches each canvas view, nulls the canvas fields, unbinds local then remote video,
 * and finally calls leaveChannel.
 */
package app.rtc;

import android.view.View;

import helper.AudioMixingHelper;

import app.text.AppUtils;

import app.util3.AppLogger;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CanvasResetJob extends SuspendLambda implements Function2<Object, Object, Object> {

   public final RtcVideoEngine engine;

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((CanvasResetJob) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, so no teardown runs in that case.
      ResultKt.throwOnFailure($result);
      VideoCanvas canvas = this.engine.localCanvas;
      View view = canvas != null ? canvas.view : null;
      // The view is detached before its canvas field is nulled, because the reference is gone
      // afterwards; when no canvas exists, a null view is passed on.
      RtcVideoEngine.detachFromParent(this.engine, view);
      this.engine.localCanvas = null;
      canvas = this.engine.remoteCanvas;
      view = canvas != null ? canvas.view : null;
      RtcVideoEngine.detachFromParent(this.engine, view);
      this.engine.remoteCanvas = null;
      // The native engine is re-read before each call, and each call is skipped when it is null.
      RtcEngine rtcEngine = this.engine.engine;
      if (rtcEngine != null) {
         AudioMixingHelper.checkResult(rtcEngine.setupLocalVideo((VideoCanvas) null));
      }

      AppLogger logger = AppLogger.INSTANCE;
      AppLogger.info(RtcVideoEngine.LOG_TAG, AppUtils.stripNoiseChars("lea$veC%han&nel' se(tup)Rem*ote+Vid,eo -nul.l"));
      rtcEngine = this.engine.engine;
      if (rtcEngine != null) {
         AudioMixingHelper.checkResult(rtcEngine.setupRemoteVideo((VideoCanvas) null));
      }

      rtcEngine = this.engine.engine;
      // leaveResult stays null when no engine exists, so the log then ends in null rather than a
      // return code.
      Integer leaveResult = rtcEngine != null ? Integer.valueOf(rtcEngine.leaveChannel()) : null;
      AppLogger.info(AppUtils.stripNoiseChars("dq-$Ago%raB&ase'Eng(ine"), AppUtils.stripNoiseChars("dq-$cal%l l&eav'eCh(ann)el=") + leaveResult);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new CanvasResetJob(this.engine, (Continuation) completion);
   }

   public CanvasResetJob(RtcVideoEngine engine, Continuation<? super CanvasResetJob> completion) {
      super(2, (Continuation) completion);
      this.engine = engine;
   }
}
