/*
 * Combines four inputs into one Boolean that is true only when the message list is non-empty, the
 * quick-message flag is set, and both the lock and saHi flags are clear. invoke unboxes its
 * arguments into a fresh instance and runs invokeSuspend at once. The body never suspends, so the
 * Boolean comes back directly.
 */
package app.chat.session3;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import format.StringFormatter;

import kotlin.jvm.functions.Function5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.StringDecoder;

import app.util3.AppLogger;

import java.util.List;

public final class QuickMsgVisibility extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean lockVisible;
    public boolean quickMsgVisible;
    public boolean saHiVisible;
    public List messages;

    @Override
    public final Object invoke(Object messages, Object quickMsgVisible, Object lockVisible, Object saHiVisible, Object continuation) {
        List list = (List) messages;
        // These unboxing casts throw for a null or non-Boolean flag before any instance is built.
        boolean quickValue = (Boolean) quickMsgVisible;
        boolean lockValue = (Boolean) lockVisible;
        boolean saHiValue = (Boolean) saHiVisible;
        Continuation completion = (Continuation) continuation;
        // Each call gets a new instance holding its own four inputs; arity 5 matches Function5.
        QuickMsgVisibility quickMsgVisibility = new QuickMsgVisibility(5, completion);
        quickMsgVisibility.messages = list;
        quickMsgVisibility.quickMsgVisible = quickValue;
        quickMsgVisibility.lockVisible = lockValue;
        quickMsgVisibility.saHiVisible = saHiValue;
        return quickMsgVisibility.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.messages;
        boolean z = this.quickMsgVisible;
        boolean z2 = this.lockVisible;
        boolean z3 = this.saHiVisible;
        // Every evaluation passes a string built from all four inputs through
        // StringFormatter.appendFlags to AppLogger.instance.d before the result is computed.
        AppLogger.instance.d(StringDecoder.stripNoiseChars("Cha$tFr%agm&ent"),
                StringFormatter.appendFlags(", l$ock%Vis&ibl'e ",
                        new StringBuilder().append(StringDecoder.stripNoiseChars("qui$ckM%sgD&ata' is(Emp)ty,* ")).append(list.isEmpty())
                                .append(StringDecoder.stripNoiseChars(", q$uic%kMs&gVi'sib(le ")).append(z),
                        z2, ", i$sSa%yHi&Vis'ibl(e ", z3));
        // For example, two messages with quickMsgVisible true, lockVisible false and saHiVisible
        // false gives true; setting lockVisible true, or passing an empty list, gives false.
        return !list.isEmpty() && z && !z2 && !z3;
    }

    public QuickMsgVisibility(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
