/*
 * A coroutine body for GiftPanelController that requests the lucky free count from LiveApiService
 * with an empty form body. It sets ivFreeFlag visible when the count is above zero and gone
 * otherwise. Failures in the request, the parsing or the view update are caught and logged by
 * message.
 */
package app.liveroom.ui;

import android.widget.ImageView;

import app.live.api.LiveApiService;
import app.network.ServiceCache;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.text.StringDecoder;
import app.util3.AppLogger;

import com.google.gson.JsonObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fetches the free count and shows or hides the free flag accordingly.
 */
public final class UnreadCountRefresh extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the request, 1 when resumed with its result.
     */
    public int label;

    public final GiftPanelController host;

    public UnreadCountRefresh(GiftPanelController host, Continuation<? super UnreadCountRefresh> completion) {
        super(2, (Continuation) completion);

        this.host = host;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        return new UnreadCountRefresh(host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {

        return ((UnreadCountRefresh) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Breaking out of done goes to the final return; breaking out of failed goes to the log
        // line with error set.
        done:
        {
            Exception error;
            failed:
            {
                // On resumption, a failed request result is rethrown by throwOnFailure and caught,
                // so it is logged rather than propagated.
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
                    // This check sits outside the try, so a failure passed in at the start
                    // propagates instead of being logged.
                    ResultKt.throwOnFailure(result);
                    try {
                        LiveApiService service = ServiceCache.getService(LiveApiService.class, true, true);
                        this.label = 1;
                        // label is set first so that a suspended request resumes into the label 1
                        // branch, which then continues at the parsing step.
                        result = service.getLuckyFreeCount(EmptyFormBody.getEmptyBody(), this);
                        if (result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                int count;
                try {
                    Response2 model = (Response2) result;
                    // An unsuccessful response leaves the flag untouched and logs nothing.
                    if (!model.isSuccess()) {
                        break done;
                    }
                    // Reads the integer under the decoded key from the data object; a missing key,
                    // non-object data or a non-numeric value throws and is logged.
                    count = ((JsonObject) model.getData()).get(StringDecoder.stripNoiseChars("cnt")).getAsInt();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                GiftPanelController host = this.host;
                try {
                    // For example, a count of 3 shows the flag, while 0 or any negative count
                    // hides it; a null ivFreeFlag skips the change either way.
                    if (count > 0) {
                        ImageView freeFlag = host.ivFreeFlag;
                        if (freeFlag == null) {
                            break done;
                        }
                        freeFlag.setVisibility(android.view.View.VISIBLE);
                        break done;
                    }
                    ImageView freeFlag = host.ivFreeFlag;
                    if (freeFlag == null) {
                        break done;
                    }
                    freeFlag.setVisibility(android.view.View.GONE);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Only the exception's message is logged, not its stack trace.
            AppLogger.INSTANCE.d(StringDecoder.stripNoiseChars("xhs$-lo%g"), error.getMessage());
        }
        return Unit.INSTANCE;
    }
}
