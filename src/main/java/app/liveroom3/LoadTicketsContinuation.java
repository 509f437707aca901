/*
 * Coroutine body that loads the current account's tickets from the local database into the shared
 * TicketStore.tickets list. It runs as a small state machine on label: state 0 starts the DAO
 * query and returns COROUTINE_SUSPENDED if the query suspends, and state 1 receives the query
 * result when the coroutine resumes. In both paths the shared list is replaced with the result and
 * its size is logged. Failures from the query or the list update are caught and logged, and Unit
 * is returned instead of rethrowing them.
 */
package app.liveroom3;

import app.dao.TicketDao;
import app.account3.AccountRepository;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.database.DatingDataBase;
import chat.beltevik.videocall.lib_commons.model.TicketEntity;

import common.Result2;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import analytics.params.LogHelper;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoadTicketsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * 0 before the first run and 1 while waiting for queryTickets to resume; any other value throws
   * IllegalStateException.
   */
  public int label;

  private Object scope;


  // Always throws; instances come from the (int, Continuation) constructor.
  public LoadTicketsContinuation() {
    super(0);
    throw null;
  }

  public LoadTicketsContinuation(int arity, Continuation continuation) {
    super(arity, continuation);
  }


  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // Each call builds a fresh instance, so label starts at 0 for every launch.
    LoadTicketsContinuation continuation2 = new LoadTicketsContinuation(2, continuation);
    continuation2.scope = obj;
    return (Continuation<Unit>) (Continuation) continuation2;
  }


  @Override
  public final Object invoke(Object obj, Object continuation) {
    // Starts the body with Unit as the first resume value, which state 0 only checks for failure.
    return ((LoadTicketsContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }


  @Override
  public final Object invokeSuspend(Object obj) {
    Object b5;
    TicketDao ticketDao;
    Object b52 = CoroutineSingletons.COROUTINE_SUSPENDED;
    int r1 = this.label;
    if (r1 != 0) {
      if (r1 != 1) {
        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }
      try {
        // A failed query result is rethrown here, so the catch below logs it.
        ResultKt.throwOnFailure(obj);
        List list = (List) obj;
        CopyOnWriteArrayList<TicketEntity> ticketList = TicketStore.tickets;
        ticketList.clear();
        // The list is replaced, not merged: clearing first drops tickets from any earlier load. A
        // null result makes addAll throw, and the catch handles that like any other failure.
        ticketList.addAll((Collection) list);
        AppLogger.info(AppUtils.stripNoiseChars("xhs$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"), AppUtils.stripNoiseChars("loc$al %tic&ket' ") + list.size());
        b5 = Unit.INSTANCE;
      } catch (Throwable e6) {
        b5 = new Result2.Failure(e6);
      }
    } else {
      ResultKt.throwOnFailure(obj);
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      try {

        ticketDao = DatingDataBase.Companion.getInstance().ticketDao();
        String uid = AccountRepository.getUid();
        // label has to be 1 before the suspending call, because a suspended query resumes this
        // method in the label 1 branch.
        this.label = 1;
        obj = ticketDao.queryTickets(uid, this);
        // COROUTINE_SUSPENDED is passed up unchanged; any other value means the query finished
        // without suspending, so its result is handled right here in the same way as in the resume
        // branch.
        if (obj == b52) {
          return b52;
        }
        List list2 = (List) obj;
        CopyOnWriteArrayList<TicketEntity> ticketList2 = TicketStore.tickets;
        ticketList2.clear();
        ticketList2.addAll((Collection) list2);
        AppLogger.info(AppUtils.stripNoiseChars("xhs$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"), AppUtils.stripNoiseChars("loc$al %tic&ket' ") + list2.size());
        b5 = Unit.INSTANCE;
      } catch (Throwable th) {
        b5 = new Result2.Failure(th);
      }
    }

    // Only the Failure wrapper yields an exception; Unit gives null, and then nothing is logged.
    Throwable a = Result2.exceptionOrNull(b5);
    if (a != null) {
      LogHelper.appendMessageAndLogError("tic$ket% da&ta 'loa(d f)ail* ", new StringBuilder(), a, AppLogger.INSTANCE, AppUtils.stripNoiseChars("xhs$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"));
    }
    return Unit.INSTANCE;
  }
}
