/*
 * Uses the view model's greetingInProgress flag as a gate. A run that finds it set returns at
 * once. Otherwise the run sets the flag, sends the greeting request with a fixed home source and a
 * purchase flag, and clears the flag when it ends. The response is reported as an analytics event
 * and mapped to one of four result strings posted to greetingResult. On success a local greeting
 * message is also created with the returned content. Exceptions post the network error result and
 * report status -100.
 */
package app.main2;

import analytics.params.ComposeMeasureHelper;
import androidx.lifecycle.MutableLiveData;
import api.AccountApi;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.account3.AccountRepository;
import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.SayHiData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import app.util3.AppLogger;
import source.Source;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import upload.GreetingMessages;

// Coroutine: sends a greeting to the target user; only one request runs at a time
public final class SendGreetingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 once sendGreeting has been called and may have suspended.
     */
    public int label;
    public final UserStatusViewModel viewModel;
    public final String targetUid;

    public SendGreetingCoroutine(UserStatusViewModel viewModel, String targetUid,
            Continuation<? super SendGreetingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.targetUid = targetUid;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each invocation gets its own instance so its label starts at 0.
        return (Continuation<Unit>) (Continuation) new SendGreetingCoroutine(viewModel, targetUid, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendGreetingCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String targetUid = this.targetUid;
        UserStatusViewModel viewModel = this.viewModel;
        done: {
            Exception error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        if (viewModel.greetingInProgress) {
                            // This return skips the reset at the end, so the flag stays set until
                            // the run that set it finishes.
                            return Unit.INSTANCE;
                        }
                        // Set before the request so a second run started while this one suspends
                        // takes the early return.
                        viewModel.greetingInProgress = true;
                        AccountApi api = ServiceCache.getService(AccountApi.class, true, true);
                        String source = Source.FromHome.getValue();
                        UserInfo info = AccountRepository.getCurrentUserInfo();
                        // 0 when the current user never purchased, otherwise 1
                        int purchased = (info != null && info.neverPurchase() ? 1 : 0) ^ 1;
                        this.label = 1;
                        // A suspended call resumes this instance at the label-1 branch, with the
                        // response as the result.
                        result = api.sendGreeting(source, targetUid, purchased, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                Response2 response;
                boolean success;
                try {
                    response = (Response2) result;
                    String userId = viewModel.userId;
                    int status = response.getStatus();
                    // The event is keyed to the view model's userId field, not to targetUid, and
                    // is sent before the response is checked.
                    UserStatusViewModel.reportGreetResult(viewModel, userId, new Integer(status), response.getMsg());
                    success = response.isSuccess();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                MutableLiveData<String> greetingResult = viewModel.greetingResult;
                try {
                    if (success) {
                        // Null data fails on this cast and goes to the error path, so a successful
                        // response then gets a second report with status -100.
                        String content = ((SayHiData) response.getData()).getContent();
                        GreetingMessages.createGreetingMessage(targetUid,
                                content == null ? StringDecoder.stripNoiseChars("") : content, Source.FromHome);
                        greetingResult.postValue(StringDecoder.stripNoiseChars("suc$ces%s"));
                        break done;
                    }
                    // Unsuccessful responses are split by status. Status 0 and status 4061 each
                    // post their own result and are logged at info level. Any other status is
                    // logged as an error and posts the network error result.
                    if (response.getStatus() == 0) {
                        AppLogger.info(StringDecoder.stripNoiseChars("Use$rIn%foV&M"), StringDecoder.stripNoiseChars("sen$dGr%eet&ing' ha(s s)end"));
                        greetingResult.postValue(StringDecoder.stripNoiseChars("has$_se%nd"));
                        break done;
                    }
                    if (response.getStatus() == 4061) {
                        AppLogger.info(StringDecoder.stripNoiseChars("Use$rIn%foV&M"), StringDecoder.stripNoiseChars("sen$dGr%eet&ing' li(mit"));
                        greetingResult.postValue(StringDecoder.stripNoiseChars("lim$it"));
                        break done;
                    }
                    AppLogger.INSTANCE.error(StringDecoder.stripNoiseChars("Use$rIn%foV&M"), StringDecoder.stripNoiseChars("sen$dGr%eet&ing' fa(il:") + response.getMsg());
                    greetingResult.postValue(StringDecoder.stripNoiseChars("net$wor%k_e&rr"));
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            AppLogger logger = AppLogger.INSTANCE;
            String tag = StringDecoder.stripNoiseChars("Use$rIn%foV&M");
            ComposeMeasureHelper.logException("sen$dGr%eet&ing' ex(cep)tio*n: ", new StringBuilder(), error, logger, tag);
            viewModel.greetingResult.postValue(StringDecoder.stripNoiseChars("net$wor%k_e&rr"));
            // Reports status -100 with the exception message, which may be null.
            UserStatusViewModel.reportGreetResult(viewModel, viewModel.userId, new Integer(-100), error.getMessage());
        }
        // Reached after every outcome handled above, releasing the gate for the next greeting.
        viewModel.greetingInProgress = false;
        return Unit.INSTANCE;
    }
}
