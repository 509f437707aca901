/*
 * Reads the current account uid, asks the NimMessageDao from MessageCache for the message uuids
 * stored under it, logs the uid and count, and returns the uuids as a new ArrayList. Label 0
 * starts the query and label 1 resumes with its result. Because locals are lost when the query
 * suspends, the uid is kept in a field and read back when the method resumes.
 */
package app.chat;

import app.account3.AccountRepository;
import app.dao.NimMessageDao;
import app.text.AppUtils;
import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchRemoteList extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   /**
    * Holds the uid across the suspension; it is the only local needed after resuming.
    */
   public String query;

   public FetchRemoteList(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new FetchRemoteList(2, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FetchRemoteList)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   // Any failure while querying yields an empty list.
   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      String uid;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);

            try {
               uid = AccountRepository.getUid();
               NimMessageDao dao = MessageCache.dao.getValue();
               // Stored before the call, because once the query suspends this method returns and
               // its locals are gone.
               this.query = uid;
               this.label = 1;
               $result = dao.queryMsgUuids(uid, this);
               if ($result == suspended) {
                  return suspended;
               }
            } catch (Exception e) {
               // Covers getUid, the dao lookup, and any exception thrown by queryMsgUuids before
               // it suspends.
               return new ArrayList<>();
            }
            break;
         case 1:
            uid = this.query;

            try {
               ResultKt.throwOnFailure($result);
            } catch (Exception e) {
               return new ArrayList<>();
            }
            break;
         default:
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      try {
         // The copy hands DelayedFetch its own mutable list; a null query result makes this
         // constructor throw NullPointerException, which the catch turns into an empty list.
         ArrayList list = new ArrayList<>((Collection)$result);
         AppLogger.info(AppUtils.stripNoiseChars("Ini$tPr%oxy"), AppUtils.stripNoiseChars("que$ry %cur&Uid':") + uid + AppUtils.stripNoiseChars(",li$st:") + list.size());
         return list;
      } catch (Exception e) {
         return new ArrayList<>();
      }
   }
}
