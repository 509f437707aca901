/*
 * Runs one step of a suspend lambda for PushPayTriggerController. On its first run it builds a
 * TriggerWaitingPayJob from the host, the host's scene and the stored scene name. It then runs
 * that job through withContext on the host's touchChannelCapacity context. The label field records
 * whether that call has already been made, so a resumed run does not start the job again.
 */
package app.chat.ui;

import app.text.AppUtils;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

public final class PromoteActivityLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the first run and 1 once withContext has been
     * called. invokeSuspend throws IllegalStateException for any other value.
     */
    public int label;
    public final PushPayTriggerController host;
    public final String sceneName;

    public PromoteActivityLoader(PushPayTriggerController host, String sceneName, kotlin.coroutines.Continuation<? super PromoteActivityLoader> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.host = host;
        this.sceneName = sceneName;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Builds a fresh instance with the same host and scene name, so each invoke runs its own
        // state machine starting from label 0.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PromoteActivityLoader(this.host, this.sceneName, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PromoteActivityLoader) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            PushPayTriggerController host = this.host;
            EventScene scene = host.scene;
            String sceneName = this.sceneName;
            // Set before the call so that, if withContext suspends, the later resume enters the
            // label 1 branch. That branch only rethrows a failed result and does not build the job
            // again.
            this.label = 1;
            TriggerWaitingPayJob job = new TriggerWaitingPayJob(host, scene, sceneName, null);
            Object outcome = kotlinx.coroutines.BuildersKt.withContext(host.touchChannelCapacity, job, this);
            // If withContext suspended, the sentinel is passed up to the caller. Otherwise the job
            // finished inline and Unit is returned.
            if ((outcome != suspended ? kotlin.Unit.INSTANCE : outcome) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
