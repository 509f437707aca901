/*
 * Suspend lambda that asks DialogRemover to remove the dialog named by a RankSettleInfo's pop id,
 * then logs that id with a succeeded or failed outcome. invoke builds a fresh copy through create,
 * bound to the same RankSettleInfo, and runs it. invokeSuspend is a two-state machine driven by
 * label.
 */
package chat.room.ui;

import app.account3.DialogRemover;
import app.live.model2.RankSettleInfo;
import app.strings.LogBuilder;
import app.strings.StringDecoder;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the removal call, and 1 after it has suspended and is waiting to be resumed.
     */
    public int label;
    public final RankSettleInfo $dialog;

    public RemoveDialogCoroutine(RankSettleInfo rankSettleInfo, Continuation<? super RemoveDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$dialog = rankSettleInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call starts each run with label at 0.
        return (Continuation<Unit>) (Continuation) new RemoveDialogCoroutine(this.$dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveDialogCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        RankSettleInfo rankSettleInfo = this.$dialog;
        if (i == 0) {
            // Rethrows if the coroutine was started with a failed result.
            ResultKt.throwOnFailure(obj);
            DialogRemover dialogRemover = DialogRemover.INSTANCE;
            String[] strArr = new String[1];
            String popId = rankSettleInfo.getPopId();
            // A null pop id is replaced by a decoded fallback, so the array never holds null.
            strArr[0] = popId == null ? StringDecoder.decode("") : popId;
            // label is set before the call, so a resume after suspension enters the 1 branch.
            this.label = 1;
            obj = dialogRemover.removeDialogs(strArr, this);
            // When removeDialogs suspends, the marker is returned and this method is re-entered
            // later with the result.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
            obj = ((j21.e8_2) obj).aM();
        } else {
            // Any other label means resume was called in a state this machine never enters.
            throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        String tag = StringDecoder.decode("Roo$mEf%fec&tFr'ag");
        AppLogger appLogger = AppLogger.INSTANCE;
        // Reached both on direct completion and after a resume. The outcome is logged as failed
        // only when the result is a kotlin.Result.Failure; any other object counts as success.
        LogBuilder.appendAndLog(new StringBuilder().append(StringDecoder.decode("rem$ove% di&alo'g ") + rankSettleInfo.getPopId()).append(' '),
                StringDecoder.decode(!(obj instanceof kotlin.Result.Failure) ? "suc$cee%d" : "fai$led"), appLogger, tag);
        return Unit.INSTANCE;
    }
}
