/*
 * Coroutine body that copies the currentScore of each incoming IntimacyDetail into the
 * anchorMsgLimit field of the fragment's input panel. create stores the value in info for
 * invokeSuspend to read, and the body never suspends.
 */
package app.chat.session3;

import intimacy.IntimacyDetail;

import app.chat.input.InputPanel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectionStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object info;
   public final ChatMessageFragment fragment;

   public ConnectionStatusUpdater(ChatMessageFragment fragment, Continuation<? super ConnectionStatusUpdater> continuation) {
      super(2, (Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object info, Continuation<?> continuation) {
      ConnectionStatusUpdater updater = new ConnectionStatusUpdater(this.fragment, (Continuation) continuation);
      updater.info = info;
      return (Continuation<Unit>) (Continuation) updater;
   }

   @Override
   public final Object invoke(Object info, Object continuation) {
      // Runs the body at once on a fresh instance that carries the value.
      return ((ConnectionStatusUpdater) (Object) this.create((IntimacyDetail) info, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      IntimacyDetail info = (IntimacyDetail) this.info;
      // A null detail or a missing input panel leaves the current limit as it is, rather than
      // resetting it.
      if (info != null) {
         InputPanel inputPanel = this.fragment.inputPanel;
         if (inputPanel != null) {
            inputPanel.anchorMsgLimit = info.currentScore;
         }
      }

      return Unit.INSTANCE;
   }
}
