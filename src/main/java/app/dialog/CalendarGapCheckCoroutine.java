/*
 * Coroutine body that checks whether a calendar event with the given name exists at the current
 * time. It logs the gap and that result, then posts the card list on the event bus when the gap is
 * small and no event exists. It has no suspension point, so it runs in one step and returns Unit.
 * create copies the three captured values into a fresh instance for each run.
 */
package app.dialog;

import app.eventbus.EventBus;
import app.main.CalendarEventChecker;
import app.main.TimedTitle;
import app.text.AppUtils;
import app.util3.AppLogger;
import chat.beltevik.videocall.lib_commons.model.PelleNiaList;

public final class CalendarGapCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $calendarName;
    public final PelleNiaList $cardList;
    public final long $gap;

    public CalendarGapCheckCoroutine(String str, long j, PelleNiaList pelleNiaList, kotlin.coroutines.Continuation<? super CalendarGapCheckCoroutine> continuation) {
        // Arity 2 matches Function2: invoke receives the coroutine scope and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$calendarName = str;
        this.$gap = j;
        this.$cardList = pelleNiaList;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CalendarGapCheckCoroutine(this.$calendarName, this.$gap, this.$cardList, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke never runs this instance's body directly; it builds a fresh copy through create
        // and runs that with Unit.
        return ((CalendarGapCheckCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        kotlin.ResultKt.throwOnFailure(obj);
        // The event lookup uses the current wall-clock millis together with the calendar name.
        boolean z = CalendarEventChecker.eventExists(new TimedTitle(System.currentTimeMillis(), this.$calendarName));
        AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-Us%erD&ial'og"), AppUtils.stripNoiseChars("cre$ate% ca&len'dar( ga)p=") + this.$gap + AppUtils.stripNoiseChars(",ex$ist%=") + z);
        // The test is inclusive at 3. A gap of 3 with no event posts, a gap of 4 or an existing
        // event posts nothing, and negative gaps also post.
        if (this.$gap <= 3 && !z) {
            EventBus eventBus = EventBus.instance;
            AppUtils.stripNoiseChars("sho$w");
            PelleNiaList pelleNiaList = this.$cardList;
            // The list is wrapped in a PelleNiaHolder before posting, so subscribers receive that
            // type rather than the bare list.
            EventBus.post(new PelleNiaHolder(pelleNiaList));
        }
        return kotlin.Unit.INSTANCE;
    }
}
