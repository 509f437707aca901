package app.chat;

import app.text.AppUtils;

import common.fA;
import common.kV;

import j6L.gh;

import j86.a7_2;

import java.util.ArrayList;
import java.util.List;

import keN.j1_2;

import kii.ZX_2;
import kii.oz_2;

/**
 * Runs FetchRemoteList through ZX_2.aM with 2000 and hands on the list it produces, never null.
 */
public final class DelayedFetch extends gh implements j1_2 {
   public int label;

   public DelayedFetch(int arity, a7_2 completion) {
      super(arity, completion);
   }

   @Override
   public final a7_2<kV> create(Object value, a7_2<?> completion) {
      return (a7_2<kV>)(a7_2)(new DelayedFetch(2, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((DelayedFetch)(Object)this.create((oz_2)p1, (a7_2)p2)).invokeSuspend(kV.b5);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            fA.b5($result);
            FetchRemoteList fetch = new FetchRemoteList(2, null);
            // Label 1 is the resume point after the call below. Any other label on entry throws.
            this.label = 1;
            $result = ZX_2.aM(2000L, fetch, this);
            if ($result == suspended) {
               return suspended;
            }
            break;
         case 1:
            fA.b5($result);
            break;
         default:
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      // A missing result is handed on as an empty list.
      List list = (List)$result;
      return list == null ? new ArrayList<>() : list;
   }
}
