/*
 * Suspend block that opens the VIP purchase page from the profile greeting for the profile shown
 * in the activity. create makes a fresh instance bound to the same activity for each start, and
 * invoke chains create with invokeSuspend. invokeSuspend finishes in one step and never suspends.
 */
package app.click;

import app.call.preview.UserInfoVideoActivity;
import app.galvivia.PayLauncher;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GreetingSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfoVideoActivity activity;

    public GreetingSendCoroutine(UserInfoVideoActivity userInfoVideoActivity, Continuation<? super GreetingSendCoroutine> continuation) {
        // Arity 2 matches Function2: the CoroutineScope receiver plus the continuation.
        super(2, (Continuation) continuation);
        this.activity = userInfoVideoActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GreetingSendCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GreetingSendCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure passed in as the resume value is rethrown before any navigation happens.
        ResultKt.throwOnFailure($result);
        // EventScene.InfoGreeting and the activity's targetUid are passed as the scene and the
        // target of the purchase page.
        PayLauncher.jumpToVipBuyPage(this.activity, StringDecoder.decode("2"), EventScene.InfoGreeting, this.activity.targetUid);
        return Unit.INSTANCE;
    }
}
