/*
 * The body of a single-step coroutine that builds an AnchorMoneyCmd from a user's money fields and
 * posts it on the event bus. It never suspends, so one invokeSuspend call completes it.
 * FetchPayInfoCoroutine runs it on the main dispatcher after reloading the user.
 */
package call.log;

import app.eventbus.EventBus;

import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorMoneyCmd;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SendAnchorMoneyCmd extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfo userInfo;

    public SendAnchorMoneyCmd(UserInfo userInfo, Continuation<? super SendAnchorMoneyCmd> continuation) {
        super(2, (Continuation) continuation);
        this.userInfo = userInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SendAnchorMoneyCmd(this.userInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendAnchorMoneyCmd) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in; with no label, the body runs straight through once per
        // call.
        ResultKt.throwOnFailure(obj);
        EventBus eventBus = EventBus.instance;
        UserInfo userInfo = this.userInfo;
        String todaySpecie = String.valueOf(userInfo.getTodaySpecie());
        String str = todaySpecie == null ? AppUtils.stripNoiseChars("0") : todaySpecie;
        // A missing cash value is replaced by a fixed fallback string, so the command never
        // receives null cash.
        String cash = userInfo.getCash();
        if (cash == null) {
            cash = AppUtils.stripNoiseChars("0");
        }
        // Total and silver values go through unchanged; today's value and cash go as strings.
        EventBus.post(new AnchorMoneyCmd(userInfo.getTotalSpecie(), str, cash, userInfo.getSilverBeans()));
        return Unit.INSTANCE;
    }
}
