/*
 * Detaches the view of a given VideoCanvas from its parent and clears the engine's remoteCanvas
 * field, as a coroutine body that never suspends.
 */
package app.rtc;

import android.view.View;

import io.agora.rtc2.video.VideoCanvas;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LocalCanvasClearJob extends SuspendLambda implements Function2<Object, Object, Object> {

   public final RtcVideoEngine engine;

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((LocalCanvasClearJob) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * The canvas whose view is detached; it is captured at construction and carried into each copy
    * made by create.
    */
   public final VideoCanvas canvas;

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      // canvas must be non-null because its view is read directly; the view itself is handed on
      // unchanged, even if null.
      View view = this.canvas.view;
      RtcVideoEngine.detachFromParent(this.engine, view);
      this.engine.remoteCanvas = null;
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // create copies both captured fields, so every invocation works on the same engine and
      // canvas.
      return (Continuation<Unit>) (Continuation) new LocalCanvasClearJob(this.engine, this.canvas, (Continuation) completion);
   }

   public LocalCanvasClearJob(RtcVideoEngine engine, VideoCanvas canvas, Continuation<? super LocalCanvasClearJob> completion) {
      super(2, (Continuation) completion);
      this.engine = engine;
      this.canvas = canvas;
   }
}
