/*
 * Fetches the coin product list for one product type through PayProductCache and keeps retrying
 * until a successful, non-empty list comes back. invokeSuspend is a resumable loop. label records
 * where the last suspension happened, I$0 carries the retry count across suspensions, and the
 * local step picks fetch, check or error handling on each pass. A bad response and a thrown
 * exception both lead to the same retry branch. Only after the retry limit is passed does it send
 * an analytics event and stop.
 */
package upload;

import app.analytics2.AnalyticsReporter;
import app.network.form.Response2;
import app.pay.PayRequest;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * 缓存商品列表
 * 失败时每 30 秒重试, 超过重试次数后上报
 */
public final class CoinProductsCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the first run, 1 while the fetch is suspended, 2 while the retry
     * delay is suspended; any other value throws.
     */
    public int label;
    /**
     * Retry count saved before each suspension and read back on resume, because locals do not
     * survive a return of COROUTINE_SUSPENDED.
     */
    public int I$0;
    public final String $productType;
    public final PayRequest $request;

    public CoinProductsCacheJob(String str, PayRequest payRequest, Continuation<? super CoinProductsCacheJob> continuation) {
        super(2, (Continuation) continuation);
        this.$productType = str;
        this.$request = payRequest;
    }

    /**
     * Each new run gets a fresh instance with the same product type and request; the scope
     * argument is ignored.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CoinProductsCacheJob(this.$productType, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CoinProductsCacheJob) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        int retryCount;
        Object response = null;
        Throwable error = null;
        // 0: 请求, 1: 检查结果, 2: 处理异常
        int step;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                // Back from the retry delay: a failed delay result, such as cancellation, is
                // rethrown here outside any try, so it ends the job instead of counting as a
                // retry.
                retryCount = this.I$0;
                ResultKt.throwOnFailure(result);
                step = 0;
            } else {
                retryCount = this.I$0;
                // Back from the fetch: a failure result is sent to the error branch, so it is
                // retried just like a bad response.
                try {
                    ResultKt.throwOnFailure(result);
                    response = result;
                    step = 1;
                } catch (Exception e) {
                    error = e;
                    step = 2;
                }
            }
        } else {
            ResultKt.throwOnFailure(result);
            retryCount = 0;
            step = 0;
        }
        while (true) {
            failed: {
                finished: {
                    switch (step) {
                        case 0:
                            try {
                                String tag = AppUtils.stripNoiseChars("xhs$-pa%y");
                                StringBuilder builder = new StringBuilder()
                                        .append(AppUtils.stripNoiseChars("cac$he %pro&duc't t(ype)=")).append(this.$productType)
                                        .append(AppUtils.stripNoiseChars(" rt$=")).append(retryCount).append(AppUtils.stripNoiseChars(" ac$tTy%pe="));
                                PayRequest request = this.$request;
                                Integer count;
                                if (request != null) {
                                    count = request.count;
                                } else {
                                    count = null;
                                }
                                AppLogger.print(tag, builder.append(count).toString());
                                PayProductCache payProductCache = PayProductCache.INSTANCE;
                                String productType = this.$productType;
                                PayRequest payRequest = this.$request;
                                // A null request is replaced by a default PayRequest for the fetch
                                // only; the log line above still prints a null count.
                                if (payRequest == null) {
                                    payRequest = new PayRequest(null, 0, null, 15);
                                }
                                // The count and resume point are saved before the call, because
                                // the fetch may suspend and later resume this method at label 1.
                                this.I$0 = retryCount;
                                this.label = 1;
                                response = payProductCache.fetchProducts(productType, payRequest, this);
                                if (response == suspended) {
                                    return suspended;
                                }
                                step = 1;
                                continue;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        case 1:
                            try {
                                Response2 productsResponse = (Response2) response;
                                // Done only on success with at least one coin product; a success
                                // with null data throws here and is handled as an error, not as a
                                // bad response.
                                if (productsResponse.isSuccess() && !((Collection) ((CoinProductsData) productsResponse.getData())
                                        .getCoinProducts()).isEmpty()) {
                                    break finished;
                                }
                                AppLogger.print(AppUtils.stripNoiseChars("xhs$-pa%y"),
                                        AppUtils.stripNoiseChars("cac$he %pro&duc't f(ail) rt*=") + retryCount + " " + this.$productType);
                                break;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        default:
                            AppLogger.INSTANCE.e(AppUtils.stripNoiseChars("xhs$-pa%y"),
                                    AppUtils.stripNoiseChars("cac$he %pro&duc't e(rro)r t*ype+=") + this.$productType + AppUtils.stripNoiseChars(" rt$=") + retryCount
                                    + " " + error.getMessage());
                            error.printStackTrace();
                            break;
                    }
                    // Counts 0 through 10 still allow a retry, so a job that never succeeds makes
                    // 12 fetch attempts with 11 waits of 30 seconds (330 seconds in all) before
                    // reporting.
                    if (retryCount <= 10) {
                        retryCount = this.I$0 = retryCount + 1;
                        this.label = 2;
                        if (DelayKt.delay(30000L, this) == suspended) {
                            return suspended;
                        }
                        step = 0;
                        continue;
                    }
                    // Reached only after the last attempt fails; every argument except the event
                    // name is null, and the method then returns normally.
                    AnalyticsReporter.report(AppUtils.stripNoiseChars("pay$_ca%che&_ov'er_(tim)es"), null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            16777214);
                }
                return Unit.INSTANCE;
            }
            // Reached through break failed: the caught exception is already in error, so the next
            // pass runs the error log and then the retry check.
            step = 2;
        }
    }
}
