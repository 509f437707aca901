/*
 * Suspend lambda of four values, three times and a fallback index, that combines them into one tab
 * index. invoke builds a fresh instance holding the arguments in J$0, J$1, J$2 and I$0 and runs
 * invokeSuspend at once. invokeSuspend never suspends and returns the index boxed as an Integer.
 */
package app.main2;

import app.text.AppUtils;
import app.util3.AppLogger;

// Picks the tab with the smallest time; keeps the given index when none of them is set
public final class TabIndexCalculator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        long longValue = ((Number) obj).longValue();
        long longValue2 = ((Number) obj2).longValue();
        long longValue3 = ((Number) obj3).longValue();
        int intValue = ((Number) obj4).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj5;
        // The 5 passed to the constructor is the lambda's arity, matching Function5.
        TabIndexCalculator tabIndexCalculator = new TabIndexCalculator(5, continuation);
        tabIndexCalculator.J$0 = longValue;
        tabIndexCalculator.J$1 = longValue2;
        tabIndexCalculator.J$2 = longValue3;
        tabIndexCalculator.I$0 = intValue;
        return tabIndexCalculator.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        long j = this.J$0;
        long j2 = this.J$1;
        long j3 = this.J$2;
        int i = this.I$0;
        kotlin.ResultKt.throwOnFailure(obj);
        long minVal = Math.min(j, Math.min(j2, j3));
        int targetIndex = i;
        // When all three values equal Long.MAX_VALUE, no time is set and the fallback index i is
        // kept; for example, (MAX, MAX, MAX, 2) gives 2.
        if (minVal != Long.MAX_VALUE) {
            // Ties go to the lower index: (300, 100, 100, 2) has a minimum of 100, which first
            // matches j2, giving 1.
            if (minVal == j) {
                targetIndex = 0;
            } else if (minVal == j2) {
                targetIndex = 1;
            } else if (minVal == j3) {
                targetIndex = 2;
            }
        }
        AppLogger.instance.debug(AppUtils.stripNoiseChars("Cha$tLi%stV&iew'Mod(el"), AppUtils.stripNoiseChars("tar$get%Tab&Ind'ex ") + targetIndex);
        return new Integer(targetIndex);
    }

    public TabIndexCalculator(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
