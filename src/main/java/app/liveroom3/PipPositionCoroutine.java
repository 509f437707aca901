/*
 * Suspending task that waits 500 ms, reads the on-screen position of the controller's anchor task
 * view and posts a Triple of a task tag and the x and y in coded status 4186, but only when a
 * coordinate is positive. The label field drives the resume state machine: 0 is the first entry
 * before the delay, 1 is the resume after it, and any other value throws IllegalStateException.
 */
package app.liveroom3;

import android.view.View;

import app.eventbus.EventBus;
import app.evromex.CodedStatus;
import app.text.AppUtils;

public final class PipPositionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public int label;
   public final AnchorTaskController controller;

   public PipPositionCoroutine(AnchorTaskController controller, kotlin.coroutines.Continuation<? super PipPositionCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.controller = controller;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      // create returns a new instance whose label starts at 0, so each invocation runs from the
      // start and never reuses a coroutine that has already begun.
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PipPositionCoroutine(controller, (kotlin.coroutines.Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PipPositionCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            String message = AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
            throw new IllegalStateException(message);
         }
         kotlin.ResultKt.throwOnFailure(result);
      } else {
         kotlin.ResultKt.throwOnFailure(result);
         this.label = 1;
         // Wait before reading the anchor view position
         if (kotlinx.coroutines.DelayKt.delay(500L, this) == suspended) {
            return suspended;
         }
      }
      // The array stays {0, 0} when the view is null, so a missing view and a view at the screen
      // origin both post nothing.
      int[] location = {0, 0};
      View anchorView = controller.anchorTaskView;
      if (anchorView != null) {
         anchorView.getLocationOnScreen(location);
      }
      // One positive coordinate is enough: (0, 120) posts, while (0, 0) does not, and neither do
      // negative coordinates alone.
      if (location[0] > 0 || location[1] > 0) {
         String task = AppUtils.stripNoiseChars("tas$k");
         Integer x = Integer.valueOf(location[0]);
         Integer y = Integer.valueOf(location[1]);
         kotlin.Triple position = new kotlin.Triple<>(task, x, y);
         EventBus.postMessage(new CodedStatus(4186, position));
      }
      return kotlin.Unit.INSTANCE;
   }
}
