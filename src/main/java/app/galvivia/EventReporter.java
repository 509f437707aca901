/*
 * A suspending block that reports one user action to ContentApi and absorbs any Exception. It
 * captures an event id, an action, a scene and a long value, then passes them in that order to
 * analyseAction. Label 0 fetches the service and starts the call; label 1 resumes after that call
 * suspended. A failure on either path is printed, and the block still completes with Unit, so the
 * caller does not see the error.
 */
package app.galvivia;

import api.ContentApi;

import app.network.ServiceCache;
import text.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class EventReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $action;
    public final String $eventId;
    public final long $reportList;
    public final String $scene;
    /**
     * The label is 0 before the call and 1 after it suspended; any other value makes invokeSuspend
     * throw.
     */
    public int label;

    public EventReporter(String str, String str2, String str3, long j, Continuation<? super EventReporter> continuation2) {
        super(2, (Continuation) continuation2);
        this.$eventId = str;
        this.$action = str2;
        this.$scene = str3;
        this.$reportList = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // create copies the four captured values into a new instance bound to the given
        // continuation, so each run starts at label 0.
        return (Continuation<Unit>) (Continuation) new EventReporter(this.$eventId, this.$action, this.$scene, this.$reportList, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((EventReporter) (Object) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        done: {
            Throwable e;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    // A failed remote call shows up here as an exception from the resumed result
                    // and is caught below.
                    ResultKt.throwOnFailure(obj);
                    break done;
                } catch (Exception e1) {
                    e = e1;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                try {
                    // The lookup sits inside the try, so a failure to obtain the service is also
                    // caught and printed.
                    ContentApi contentApi = ServiceCache.getService(ContentApi.class, true, true);
                    String eventId = this.$eventId;
                    String action = this.$action;
                    String scene = this.$scene;
                    long reportList = this.$reportList;
                    // The label is set before the call, so a suspension resumes in the label-1
                    // branch.
                    this.label = 1;
                    if (contentApi.analyseAction(eventId, action, scene, reportList, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break done;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            // Both failure paths meet here: the exception is printed, then the block falls through
            // to return Unit.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
