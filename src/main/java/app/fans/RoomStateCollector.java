/*
 * Coroutine run in a CoroutineScope that resets the owner fragment's member list to the top,
 * builds a paging flow for the owner's room id and view model, and collects it. Each emitted
 * PagingData goes to AdapterUpdater, which submits it to the list's adapter. collectLatest cancels
 * the handling of an earlier value when a newer one arrives. label is 0 on the first run and 1
 * after collection has suspended; resuming with label 1 only checks the result and completes.
 */
package app.fans;

import app.text.AppUtils;

import paging.HandleFunGameResultRequest;
import paging.FlowConfig;
import paging.ProductHolder;
import paging.SelectionState;
import paging.SuspendGate;

import androidx.recyclerview.widget.RecyclerView;

import app.lorderio.LordeRioModelFactory;
import app.lorderio.StateViewModel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RoomStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final FanMembersFragment owner;

   public RoomStateCollector(FanMembersFragment owner, Continuation<? super RoomStateCollector> $completion) {
      super(2, (Continuation) $completion);
      this.owner = owner;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      return (Continuation<Unit>) (Continuation) new RoomStateCollector(this.owner, (Continuation) $completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((RoomStateCollector) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(AppUtils.decrypt("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
         }
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         FanMembersFragment owner = this.owner;
         RecyclerView membersList = owner.membersList;
         if (membersList != null) {
            // The scroll happens before the flow is built, whether or not collection follows.
            membersList.scrollToPosition(0);
         }
         StateViewModel stateViewModel = owner.getViewModel();
         // Without a view model no flow is built and the coroutine completes immediately.
         if (stateViewModel != null) {
            String roomId = owner.getRoomId();
            FlowConfig config = new FlowConfig(15, 0, 15, 54);
            LordeRioModelFactory factory = new LordeRioModelFactory(roomId, stateViewModel);
            // The source passed to HandleFunGameResultRequest is a ProductHolder when the factory
            // implements SuspendGate and a SelectionState otherwise; the config and a null second
            // argument go with it.
            Flow flow = new HandleFunGameResultRequest<>((Object) factory instanceof SuspendGate ? new ProductHolder(factory) : new SelectionState(factory, null), null, config).flow;
            if (flow != null) {
               // This instance only serves as a template with no completion: collectLatest calls
               // invoke for each value, and invoke creates a new AdapterUpdater holding that
               // value.
               AdapterUpdater updater = new AdapterUpdater(owner, null);
               this.label = 1;
               if (FlowKt.collectLatest(flow, updater, this) == suspended) {
                  return suspended;
               }
            }
         }
      }
      return Unit.INSTANCE;
   }
}
