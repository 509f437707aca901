/*
 * Coroutine body that asks CallService.fetchAnchor for a random anchor, sending an empty form
 * body, and publishes the result on the repository's randomMatchData. Label 0 gets the service and
 * starts the call, suspending if the call is not yet done. Label 1 resumes with the call's
 * outcome. A successful response posts its data, and an unsuccessful one shows its message as a
 * short toast. Any exception along the way is printed, and the coroutine still completes with
 * Unit.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.RandomMatchAnchorData;

import api.CallService;
import app.util3.ToastUtils;
import app.network.ServiceCache;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RandomMatchLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Receives the anchor data through randomMatchData; the loader uses no other member of it.
     */
    public final RandomMatchRepository repository;

    /**
     * Resume point: 0 before fetchAnchor and 1 after it; invokeSuspend rejects any other value.
     */
    public int label;

    public RandomMatchLoader(final RandomMatchRepository repository, final Continuation<? super RandomMatchLoader> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(final Object p0, final Continuation<?> p1) {
        // Each launch gets a fresh instance for the same repository, so its state machine starts
        // again from label 0.
        return (Continuation) (new RandomMatchLoader(this.repository, (Continuation) p1));
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        return ((RandomMatchLoader) (Object) this.create((CoroutineScope) p0, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        done:
        {
            Throwable error;
            failed:
            {
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    try {
                        // A failed call is rethrown here and caught into the printed-error path.
                        ResultKt.throwOnFailure($result);
                    } catch (final Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                    try {
                        final CallService service = ServiceCache.getService(CallService.class, true, true);
                        // Set before the call so a suspended request resumes straight into the
                        // response handling.
                        this.label = 1;
                        $result = service.fetchAnchor(EmptyFormBody.getEmptyBody(), this);
                        if ($result == suspended) {
                            return suspended;
                        }
                    } catch (final Exception e) {
                        error = e;
                        break failed;
                    }
                }

                try {
                    final Response2<RandomMatchAnchorData> response = (Response2<RandomMatchAnchorData>) $result;
                    if (response.isSuccess()) {
                        // postValue accepts the update from whichever thread the coroutine resumed
                        // on; observers receive it later on the main thread.
                        repository.randomMatchData.postValue(response.getData());
                        break done;
                    }
                    // Nothing is posted on failure, so randomMatchData keeps its previous value.
                    ToastUtils.showShortText(response.getMsg());
                    break done;
                } catch (final Exception e) {
                    error = e;
                }
            }
            // Only the failure paths reach here; the error is printed and not rethrown.
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
