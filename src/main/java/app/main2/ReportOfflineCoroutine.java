/*
 * Calls UserApi.Defaults.getUserGuide with a lowercased encoded string, the current time in
 * seconds and CallStateGuard.lastStatus, then reflects the outcome in the MainViewModel. Whether
 * the response succeeded is passed to eG on awakeDisabled and recorded as an analytics event with
 * a 1 or 0 parameter. Any Exception along the way instead passes false to that eG and prints the
 * stack trace, and the coroutine then finishes with Unit.
 */
package app.main2;

import java.util.Locale;

import app.analytics.EventLogger;
import api.UserApi;
import app.call.report.CallStateGuard;
import app.network.form.Response2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.ServiceCache;
import text.StringDecoder;
import tracking.EventReporter;

public final class ReportOfflineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainViewModel this$0;

    public ReportOfflineCoroutine(MainViewModel mainViewModel, Continuation<? super ReportOfflineCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReportOfflineCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportOfflineCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Read once up front so that the failure path after the labeled blocks can still reach the
        // view model.
        MainViewModel mainViewModel = this.this$0;
        done: {
            Throwable e;
            failed: {
                Object userGuide2;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    try {
                        ResultKt.throwOnFailure($result);
                        userGuide2 = $result;
                    } catch (Exception exc) {
                        e = exc;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                    try {
                        UserApi service = ServiceCache.getService(UserApi.class, true, true);
                        // Lowercasing uses the device's default locale, so the string sent can
                        // differ between locales for letters such as I.
                        String str = StringDecoder.stripNoiseChars("Off$lin%e").toLowerCase(Locale.getDefault());
                        // Integer division truncates to whole seconds: 12,345 ms becomes 12.
                        long time = System.currentTimeMillis() / 1000;
                        String str2 = StringDecoder.stripNoiseChars("");
                        // The last call status is read when the request is built; a later change
                        // is not seen by this request.
                        int state = CallStateGuard.lastStatus;
                        // Set before the call so that a suspension resumes on the branch that
                        // takes userGuide2 from $result.
                        this.label = 1;
                        userGuide2 = UserApi.Defaults.getUserGuide(service, str, time, str2, state, null, null, null, null, this, 496);
                        if (userGuide2 == obj) {
                            return obj;
                        }
                    } catch (Exception exc) {
                        e = exc;
                        break failed;
                    }
                }
                try {
                    Response2 it3 = (Response2) userGuide2;
                    mainViewModel.awakeDisabled.eG(it3.isSuccess());
                    // A successful response records 1 and any other response records 0, each
                    // passed through stripNoiseChars.
                    String value = StringDecoder.stripNoiseChars(it3.isSuccess() ? "1" : "0");
                    EventLogger builder = new EventLogger(StringDecoder.stripNoiseChars("off$lin%e_b&utt'on_(cli)ck"));
                    builder.putParam(StringDecoder.stripNoiseChars("is_$suc%ces&s"), value);
                    EventReporter.Defaults.report(builder, false, 3);
                    break done;
                } catch (Exception exc) {
                    e = exc;
                }
            }
            // On an exception the flag gets false, the same value an unsuccessful response passes
            // through isSuccess().
            mainViewModel.awakeDisabled.eG(Boolean.FALSE);
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
