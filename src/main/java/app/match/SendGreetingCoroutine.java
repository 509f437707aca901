/*
 * Opens the VIP purchase page through PayLauncher.jumpToVipBuyPage for one uid with scene
 * InfoGreeting. It has no suspension point, so invokeSuspend finishes in one pass and keeps no
 * state. invoke builds a fresh instance via create and runs it.
 */
package app.match;

import android.content.Context;

import app.galvivia.PayLauncher;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendGreetingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final MatchFragment fragment;

  public final String uid;

  public SendGreetingCoroutine(MatchFragment fragment, String uid,
                               Continuation<? super SendGreetingCoroutine> completion) {
    super(2, (Continuation) completion);
    this.fragment = fragment;
    this.uid = uid;
  }

  @Override
  public Continuation<Unit> create(Object value, Continuation<?> completion) {
    // The copy keeps both the fragment and the uid, so the new instance targets the same user.
    return (Continuation<Unit>) (Continuation) new SendGreetingCoroutine(fragment, uid, (Continuation) completion);
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    return ((SendGreetingCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result is rethrown before any page opens.
    ResultKt.throwOnFailure(result);
    Context context = fragment.getContext();
    // When the fragment is detached, getContext is null; the page is then skipped and the
    // coroutine still returns Unit.
    if (context != null)
      PayLauncher.jumpToVipBuyPage(context, AppUtils.stripNoiseChars("2"), EventScene.InfoGreeting,
                                   uid);
    return Unit.INSTANCE;
  }
}
