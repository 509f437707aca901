/*
 * Coroutine body that calls loadMessage on the fragment's message list panel once it has waited
 * for the login data sync to complete. If LoginSyncDataStatusObserver already reports completion
 * on the first run, it returns at once without loading. Otherwise it suspends until
 * LoginSyncStateHolder.loginSyncStatus emits the first status that SyncCompletedPredicate accepts,
 * logging every status through LoginSyncLogger. It then resumes at label 1 and loads.
 */
package app.chat.session3;

import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;

import app.chat.session.LoginSyncStateHolder;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SyncAwaitLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final ChatMessageFragment fragment;

   public SyncAwaitLoader(ChatMessageFragment fragment, Continuation<? super SyncAwaitLoader> continuation) {
      super(2, (Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new SyncAwaitLoader(this.fragment, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SyncAwaitLoader) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   // Waits until the login data sync has completed, then loads the message list.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // Label 1 means the wait on the flow has ended; throwOnFailure rethrows if that wait failed,
      // so no load happens in that case.
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
         }

         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         if (LoginSyncDataStatusObserver.getInstance().hasSyncCompleted()) {
            return Unit.INSTANCE;
         }

         // Each status is logged before the predicate sees it; the LoginSyncLogger passed here is
         // only a template, copied through create for each emission.
         Flow flow = FlowKt.onEach(LoginSyncStateHolder.loginSyncStatus, new LoginSyncLogger(2, null));
         SyncCompletedPredicate predicate = new SyncCompletedPredicate(2, null);
         // Set before calling first, so that a later resumption takes the label 1 branch.
         this.label = 1;
         if (FlowKt.first(flow, predicate, this) == suspended) {
            return suspended;
         }
      }

      MessageListPanelEx messageListPanel = this.fragment.messageListPanel;
      // Without a panel the wait still happens, but nothing is loaded.
      if (messageListPanel != null) {
         messageListPanel.loadMessage();
      }

      return Unit.INSTANCE;
   }
}
