/*
 * Estimates the offset between the device clock and the server clock around one step of an
 * interceptor chain, written as a resumable coroutine state machine. On first entry it records the
 * local start time, saves it in a TimeSyncContinuation and hands the request to the chain, which
 * may suspend. When the response arrives, the server time is taken as the response's serverTime
 * plus half the round trip. The estimate and the offset are logged, and the offset (estimated
 * server time minus local time) is stored in IdCounter.counter. The response itself is returned
 * unchanged to the caller.
 */
package app.connection3;

import app.filter3.AppLog;
import app.camera.impl.LongAppender;
import app.json6.IdCounter;
import app.network8.RequestProcessor;
import app.network8.Response2;
import app.text.StringDecoder;
import app.view.ListLoopHelper;
import connection.InterceptorChain;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TimeSync implements RequestProcessor {
    /** process under the name StatsContinuation resumes the server-time step by. */
    public final Object sync(InterceptorChain interceptorChain, final Continuation continuation) {
        return process(interceptorChain, continuation);
    }

    @Override
    public final Object process(InterceptorChain interceptorChain, final Continuation continuation) {
        TimeSyncContinuation timeSyncContinuation;
        // Reuse the caller's continuation when this call is resumed.
        reuse: {
            if (continuation instanceof TimeSyncContinuation) {
                timeSyncContinuation = (TimeSyncContinuation) continuation;
                int i = timeSyncContinuation.label;
                // The high bit of label is set by the continuation's invokeSuspend to mark a
                // resume; adding MIN_VALUE overflows it away, e.g. MIN_VALUE|1 plus MIN_VALUE
                // gives 1, the real state.
                if ((i & Integer.MIN_VALUE) != 0) {
                    timeSyncContinuation.label = i + Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // A first call, or a call from another coroutine, gets a fresh continuation starting
            // at label 0.
            timeSyncContinuation = new TimeSyncContinuation(this, continuation);
        }
        Object obj = timeSyncContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = timeSyncContinuation.label;
        long j = 0;
        if (i2 == 0) {
            ResultKt.throwOnFailure(obj);
            j = System.currentTimeMillis();
            // Kept in the continuation because the local j does not survive a suspension.
            timeSyncContinuation.startTime = j;
            timeSyncContinuation.label = 1;
            obj = interceptorChain.handle(interceptorChain.config, timeSyncContinuation);
            // The chain suspended; this call returns the marker and is re-entered with label 1 and
            // the response in result.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Only states 0 and 1 exist; any other label means the continuation was resumed
            // without being started here.
            if (i2 != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            j = timeSyncContinuation.startTime;
            ResultKt.throwOnFailure(obj);
        }
        Response2 response2 = (Response2) obj;
        long currentTimeMillis = System.currentTimeMillis();
        long j2 = currentTimeMillis - j;
        // Example: start 1000, end 1200, so the round trip is 200; with serverTime 5000 the
        // estimate is 5000 + 100 = 5100, on the assumption that the server stamped its time
        // halfway through the trip.
        long j3 = (j2 / 2) + response2.serverTime;
        kotlin.Lazy lazyValue = AppLog.logger;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringDecoder.stripNoiseChars("upd$ate%: s&erv'erT(ime)="));
        LongAppender.appendLong(sb2, response2.serverTime, " ti$meC%ons&umi'ng=");
        sb2.append(j2);
        AppLog.debug(StringDecoder.stripNoiseChars("Ser$ver%Tim&eIn'ter(cep)tor"), sb2.toString());
        // A non-positive estimate is only logged as an error; the offset below is still computed
        // and stored.
        if (j3 <= 0) {
            StringBuilder sb3 = new StringBuilder();
            ListLoopHelper.appendTimeValues("upd$ate% er&ror': t(s=", sb3, j3, ", l$oca%lTi&me=");
            sb3.append(currentTimeMillis);
            AppLog.error(StringDecoder.stripNoiseChars("Ser$ver%Tim&eHo'lde(r"), sb3.toString());
        }
        // With the numbers above, the offset is 5100 - 1200 = 3900 ms.
        long j4 = j3 - currentTimeMillis;
        StringBuilder sb4 = new StringBuilder();
        ListLoopHelper.appendTimeValues("upd$ate%: s&erv'erT(ime)=", sb4, j3, " lo$cal%Tim&e=");
        LongAppender.appendLong(sb4, currentTimeMillis, " di$ff=");
        sb4.append(j4);
        AppLog.debug(StringDecoder.stripNoiseChars("Ser$ver%Tim&eHo'lde(r"), sb4.toString());
        // Each response overwrites the shared offset, so the latest measurement wins.
        IdCounter.counter.set(j4);
        return response2;
    }
}
