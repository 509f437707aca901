/*
 * Coroutine body that takes one PagingData value and submits it to the owner fragment's member
 * list adapter, but only when that adapter is a CyvaLiaMembersAdapter. create makes a fresh
 * instance bound to the same owner and stores the value in item. invoke runs that new instance, so
 * each value gets its own state. label records the resume point: 0 on the first run, 1 after
 * submitData has suspended.
 */
package app.fans;

import app.text.AppUtils;

import a2t.Jx_2;
import androidx.paging.PagingData;

import androidx.recyclerview.widget.RecyclerView;

import app.avatar.CyvaLiaMembersAdapter;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class AdapterUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create and read once on the first run, where it is cast to PagingData.
    */
   public Object item;
   public int label;
   public final FanMembersFragment owner;

   public AdapterUpdater(FanMembersFragment owner, Continuation<? super AdapterUpdater> $completion) {
      super(2, (Continuation) $completion);
      this.owner = owner;
   }

   @Override
   public final Continuation<Unit> create(Object item, Continuation<?> $completion) {
      AdapterUpdater updater = new AdapterUpdater(this.owner, (Continuation) $completion);
      updater.item = item;
      return (Continuation<Unit>) (Continuation) updater;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 is cast to PagingData, so any other value type throws ClassCastException before the
      // body runs.
      return ((AdapterUpdater) (Object) create((PagingData) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         // Only labels 0 and 1 are valid; any other label throws IllegalStateException.
         if (label != 1) {
            throw new IllegalStateException(AppUtils.decrypt("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
         }
         // On resumption after submitData, this rethrows that call's failure if there was one and
         // otherwise falls through to complete.
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         PagingData it = (PagingData) this.item;
         RecyclerView membersList = this.owner.membersList;
         Jx_2 itemUpdater = null;
         RecyclerView.Adapter adapter;
         if (membersList != null) {
            adapter = membersList.getAdapter();
         } else {
            adapter = null;
         }
         // With no list, no adapter, or an adapter of another type, the value is dropped and the
         // lambda completes at once.
         if (adapter instanceof CyvaLiaMembersAdapter) {
            itemUpdater = (CyvaLiaMembersAdapter) adapter;
         }
         if (itemUpdater != null) {
            // The label is set before submitData, so resumption after suspension takes the label-1
            // branch and just completes.
            this.label = 1;
            if (itemUpdater.submitData(it, this) == suspended) {
               return suspended;
            }
         }
      }
      return Unit.INSTANCE;
   }
}
