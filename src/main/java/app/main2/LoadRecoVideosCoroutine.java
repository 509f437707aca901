/*
 * Runs as a resumable state machine: the label field records whether the request for the page has
 * been sent, so a resumed call skips straight to handling the response. The response either
 * publishes the video list or sets the empty flag on the given RecoVideoViewModel, or else shows a
 * toast. Any exception sets the empty flag. Both outcomes send one analytics event tagged with the
 * user id.
 */
package app.main2;

import android.text.TextUtils;

import analytics.params.ComposeMeasureHelper;
import analytics.params.StringLayoutUtils;
import analytics.sender.ShowOptions;
import api.RecoApi;
import app.analytics.EventLogger;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.StringDecoder;
import chat.streammet.videocall.R;
import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

// Coroutine: loads the recommended videos of one page and reports the outcome
public final class LoadRecoVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the request, 1 after getRecoVideos has been called.
     */
    public int label;
    public final int page;
    public final RecoVideoViewModel viewModel;
    public final String userId;

    public LoadRecoVideosCoroutine(int page, RecoVideoViewModel viewModel, String userId,
            Continuation<? super LoadRecoVideosCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.page = page;
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        RecoVideoViewModel viewModel = this.viewModel;
        String userId = this.userId;
        // Each invocation gets a fresh instance with its own label, carrying over the same page,
        // view model and user id.
        return (Continuation<Unit>) (Continuation) new LoadRecoVideosCoroutine(page, viewModel, userId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Starts the new instance with Unit as the initial result, which the label-0 branch only
        // checks for failure.
        return ((LoadRecoVideosCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String userId = this.userId;
        RecoVideoViewModel viewModel = this.viewModel;
        done: {
            Exception error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 means the instance was resumed in a state it
                        // never set.
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    try {
                        // On resume the result is the response, or a failure that goes to the
                        // error path.
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // This first check sits outside the try, so a failure here reaches the caller
                    // instead of the error path below.
                    ResultKt.throwOnFailure(result);
                    try {
                        RecoApi api = ServiceCache.getService(RecoApi.class, true, true);
                        int page = this.page;
                        // The label is set before the call so that, if it suspends, the later
                        // resume enters the label-1 branch.
                        this.label = 1;
                        result = api.getRecoVideos(page, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response2 response = (Response2) result;
                    AppLogger.INSTANCE.debug(StringDecoder.stripNoiseChars("dq-$Vid%eoF&low'ing(Vie)wMo*del"),
                            StringDecoder.stripNoiseChars("get$Rec%oVi&deo's,r(esu)lt=") + response);
                    if (response.isSuccess()) {
                        // A null data list fails on isEmpty and is handled by the catch below,
                        // like any other exception.
                        ArrayList data = (ArrayList) response.getData();
                        if (data.isEmpty()) {
                            // An empty page posts 1 to emptyFlag and leaves recoVideos unchanged.
                            viewModel.emptyFlag.postValue(new Integer(1));
                        } else {
                            viewModel.recoVideos.postValue(data);
                        }
                    } else {
                        String msg = response.getMsg();
                        // A blank server message falls back to the generic network error string.
                        String text = TextUtils.isEmpty(msg) ? ResourceUtils.getStringById(R.string.network_err)
                                : msg;
                        ToastUtils.showShortText(text);
                    }
                    // Sent for both successful and failed responses; the status parameter holds
                    // the server status code.
                    EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("vid$eo_%flo&w"));
                    event.putParam(StringDecoder.stripNoiseChars("sub$_ty%pe"), StringDecoder.stripNoiseChars("vid$eo_%req&ues't"));
                    event.putParam(StringDecoder.stripNoiseChars("uid"), userId);
                    event.putParam(StringDecoder.stripNoiseChars("sta$tus"), String.valueOf(response.getStatus()));
                    ShowOptions.DEFAULTS.invokeWithDefaults(event, false, 3);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            AppLogger logger = AppLogger.INSTANCE;
            String tag = StringDecoder.stripNoiseChars("dq-$Vid%eoF&low'ing(Vie)wMo*del");
            ComposeMeasureHelper.logException("get$ImM%ode&lLi'st,(err)or=", new StringBuilder(), error, logger, tag);
            // Exceptions also post 1 to emptyFlag, so observers see the same signal as for an
            // empty page.
            viewModel.emptyFlag.postValue(new Integer(1));
            EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("vid$eo_%flo&w"));
            event.putParam(StringLayoutUtils.putTranslatedAndGet("vid$eo_%req&ues't", event,
                    StringDecoder.stripNoiseChars("sub$_ty%pe"), "err$or"), String.valueOf(error));
            event.putParam(StringDecoder.stripNoiseChars("uid"), userId);
            ShowOptions.DEFAULTS.invokeWithDefaults(event, false, 3);
        }
        return Unit.INSTANCE;
    }
}
