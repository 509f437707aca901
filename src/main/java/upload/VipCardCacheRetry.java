/*
 * Coroutine body that fetches VIP card data and stores it in PayProductCache, retrying on failure.
 * Each attempt calls VipService fetchPelleNiaCenter, and a successful response is saved under a
 * fixed cache key, which ends the task. An unsuccessful response, or an exception in the fetch or
 * the save, is logged; the task then waits 30 seconds and tries again. Once a failed attempt's
 * retryCount is above 10, it reports an analytics event and stops. label records which suspension
 * (fetch, save or delay) a resumption comes back from, and retryCount is copied to its field
 * before each suspension so the count survives.
 */
package upload;

import app.analytics2.AnalyticsReporter;
import api.VipService;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.network.form.Response2;
import kotlinx.coroutines.DelayKt;
import app.network.ServiceCache;
import text.StringDecoder;
import app.util3.AppLogger;

public final class VipCardCacheRetry extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public int retryCount;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VipCardCacheRetry(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((VipCardCacheRetry) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Local copy used to dispatch the resumption: 0 is a first run, 1 resumes after the fetch,
        // 2 after the save and 3 after the delay; any other value throws.
        int label = this.label;
        done: {
            int retryCount;
            Object response = null;
            Throwable error = null;
            int step;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }
                        // Each resumption restores the retry count from the field written before
                        // suspending.
                        retryCount = this.retryCount;
                        ResultKt.throwOnFailure(result);
                        // After the delay a new attempt starts at step 0 with the already
                        // incremented count.
                        step = 0;
                    } else {
                        retryCount = this.retryCount;
                        try {
                            ResultKt.throwOnFailure(result);
                            // A save that completed without failure ends the task.
                            break done;
                        } catch (Exception e) {
                            error = e;
                        }
                        // A failed save goes to the error-reporting step and so into the retry
                        // path.
                        step = 2;
                    }
                } else {
                    retryCount = this.retryCount;
                    try {
                        ResultKt.throwOnFailure(result);
                        response = result;
                        // A successful fetch resumption moves on to response handling with the
                        // returned value.
                        step = 1;
                    } catch (Exception e) {
                        error = e;
                        step = 2;
                    }
                }
            } else {
                ResultKt.throwOnFailure(result);
                // First run: no retries counted yet.
                retryCount = 0;
                step = 0;
            }
            // step 0 requests the card, step 1 handles the response, step 2 reports the error
            loop:
            while (true) {
                failed: {
                    switch (step) {
                        case 0:
                            try {
                                AppLogger.info(StringDecoder.stripNoiseChars("xhs$-pa%y"), StringDecoder.stripNoiseChars("cac$he %vip& ca'rd=") + retryCount);
                                VipService service = ServiceCache.get(VipService.class, true, true);
                                this.retryCount = retryCount;
                                this.label = 1;
                                response = VipService.Defaults.fetchPelleNiaCenter(service, this);
                                if (response == suspended) {
                                    return suspended;
                                }
                                // The fetch returned without suspending, so its response is
                                // handled right away in step 1.
                                step = 1;
                                continue;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        case 1:
                            try {
                                Response2 cardResponse = (Response2) response;
                                if (cardResponse.isSuccess()) {
                                    PayProductCache productCache = PayProductCache.INSTANCE;
                                    String cacheKey = StringDecoder.stripNoiseChars("typ$e_v%ip_&car'd");
                                    Object data = cardResponse.getData();
                                    this.retryCount = retryCount;
                                    this.label = 2;
                                    // If the save suspends, the task finishes later through the
                                    // label 2 branch above; otherwise it ends here.
                                    if (productCache.saveToCache(cacheKey, false, data, this) == suspended) {
                                        return suspended;
                                    }
                                    break loop;
                                }
                                AppLogger.info(StringDecoder.stripNoiseChars("xhs$-pa%y"), StringDecoder.stripNoiseChars("cac$he %vip& ca'rd (fai)l r*t=") + retryCount);
                                // An unsuccessful response falls out of the switch into the same
                                // retry check as a logged error.
                                break;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        default:
                            // error is non-null here, because step becomes 2 only together with an
                            // assignment to error.
                            AppLogger.INSTANCE.error(StringDecoder.stripNoiseChars("xhs$-pa%y"),
                                    StringDecoder.stripNoiseChars("cac$he %vip& ca'rd (err)or *rt=") + retryCount + " " + error.getMessage());
                            error.printStackTrace();
                            break;
                    }
                    // Checked after each failed attempt before incrementing: counts 0 to 11 give
                    // twelve attempts with eleven delays, and the attempt with count 11 triggers
                    // the report.
                    if (retryCount > 10) {
                        AnalyticsReporter.report(StringDecoder.stripNoiseChars("pay$_ca%che&_ov'er_(tim)es"), null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, 16777214);
                        break;
                    }
                    // Incremented and saved to the field before the delay suspends, so the label 3
                    // branch resumes with the new count.
                    retryCount = this.retryCount = retryCount + 1;
                    this.label = 3;
                    // Waits 30000 milliseconds, that is 30 seconds, between attempts.
                    if (DelayKt.delay(30000L, this) == suspended) {
                        return suspended;
                    }
                    step = 0;
                    continue;
                }
                // Reached only through break failed; the next pass runs the error-reporting
                // default branch.
                step = 2;
            }
        }
        return Unit.INSTANCE;
    }

    // Not meant to be called; always throws.
    public VipCardCacheRetry() {
        super(0);
        if (true) {
            throw null;
        }
    }

    /**
     * Constructor used by create, which always passes arity 2.
     */
    public VipCardCacheRetry(int arity, Continuation completion) {
        super(arity, completion);
    }
}
