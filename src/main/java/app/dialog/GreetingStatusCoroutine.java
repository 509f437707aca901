/*
 * Checks the greeting status for the grade window after a stage-1 feedback tap. It takes a UserApi
 * from ServiceCache, posts an empty form to getGreetingStatus and suspends until the Response2
 * arrives; label 1 marks that resume. Only a response that is successful and carries status 1
 * leads on: UpdateGreetingTask is handed, with the activity's lifecycle scope and the main
 * dispatcher, to kii.dq_2.aM. Any other response ends the coroutine with nothing further done.
 */
package app.dialog;

import api.UserApi;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.network.ServiceCache;
import text.AppUtils;
import unnamed.ChatHelperUtils;
import upload.CoroutineReceiver;

/* Queries the status and, on success with status 1, continues on the main dispatcher. */
public final class GreetingStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    /**
     * The window whose activity supplies the lifecycle scope for the follow-up task.
     */
    public final ShutdownTask $dialog;

    public GreetingStatusCoroutine(ShutdownTask gradeWindowDialog, kotlin.coroutines.Continuation<? super GreetingStatusCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$dialog = gradeWindowDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GreetingStatusCoroutine(this.$dialog, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is cast to CoroutineReceiver rather than CoroutineScope; create ignores it,
        // so only the continuation is carried over.
        return ((GreetingStatusCoroutine) (Object) create((CoroutineReceiver) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(result);
            // On resume the network reply arrives as result and is treated as the Response2 below.
            obj = result;
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            UserApi userService = ServiceCache.getService(UserApi.class, true, true);
            // label is set before the call because a suspended request resumes into the label 1
            // branch.
            this.label = 1;
            obj = userService.getGreetingStatus(EmptyFormBody.getEmptyBody(), this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Response2 response = (Response2) obj;
        if (response.isSuccess() && response.getStatus() == 1) {
            ShutdownTask gradeWindowDialog = this.$dialog;
            androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = ChatHelperUtils.getLifecycleScope(gradeWindowDialog.activity);
            kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
            kii.dq_2.aM(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), null, new UpdateGreetingTask(gradeWindowDialog, null), 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
