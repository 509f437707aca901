/*
 * Coroutine body for CampaignRewardDialogViewModel. It asks DialogRemover to remove the dialog
 * whose id comes from the view model's dialog config. It then logs the id with a success or
 * failure word, and on success sets the owner's dialogRemoved flag. The id is kept in dialogTag
 * across the suspension so the log line after resuming can still name it.
 */
package app.dialog5;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.form.Response2;
import app.account3.DialogRemover;
import text.LogHelper;
import text.StringDecoder;
import app.util3.AppLogger;

public final class RemoveDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Holds the dialog id between the first run and the resume, because locals do not survive a
     * suspension.
     */
    public String dialogTag;
    public final CampaignRewardDialogViewModel owner;

    public RemoveDialogJob(CampaignRewardDialogViewModel afterCallAction, Continuation<? super RemoveDialogJob> continuation) {
        super(2, (Continuation) continuation);
        this.owner = afterCallAction;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveDialogJob(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveDialogJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CampaignRewardDialogViewModel afterCallAction = this.owner;
        String dialogId;
        Object result;
        // label 0 starts the removal call, label 1 resumes with its result
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            dialogId = this.dialogTag;
            ResultKt.throwOnFailure(obj);
            // On resume the result arrives as a j21.e8_2, and aM() yields the value that is tested
            // for Result.Failure below.
            result = ((j21.e8_2) obj).aM();
        } else {
            ResultKt.throwOnFailure(obj);
            // removeDialogs takes an array, so the single id is wrapped in a one-element array.
            String[] dialogIds = new String[1];
            dialogId = afterCallAction.getDialogConfig().getDialogId();
            dialogIds[0] = dialogId;
            DialogRemover dialogRemover = DialogRemover.INSTANCE;
            // Stored before the suspending call, because the resume path reads dialogTag instead
            // of the local.
            this.dialogTag = dialogId;
            this.label = 1;
            result = dialogRemover.removeDialogs(dialogIds, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        String logTag = StringDecoder.stripNoiseChars("Cam$pai%gnR&ewa'rdD(ial)ogV*iew+Mod,el");
        AppLogger appLogger = AppLogger.INSTANCE;
        StringBuilder sb = new StringBuilder().append(StringDecoder.stripNoiseChars("rem$ove% di&alo'g ") + dialogId).append(' ');
        // Success means the value is not a Result.Failure. For example, a failed removal logs the
        // id followed by the failure word and leaves dialogRemoved as it was.
        boolean succeeded = !(result instanceof Result.Failure);
        LogHelper.appendResultAndLog(sb, StringDecoder.stripNoiseChars(succeeded ? "suc$cee%d" : "fai$led"), appLogger, logTag);
        if (succeeded) {
            Response2 removeDialogResult = (Response2) result;
            afterCallAction.dialogRemoved = true;
        }
        return Unit.INSTANCE;
    }
}
