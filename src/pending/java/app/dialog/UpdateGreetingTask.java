package app.dialog;

/**
 * Runs on the main dispatcher once the status check passes. It holds no state beyond the dialog,
 * never suspends, and hands the dialog to ShutdownTask.onStatusConfirmed.
 */
public final class UpdateGreetingTask extends j6L.gh implements keN.j1_2 {
    public final ShutdownTask $dialog;

    public UpdateGreetingTask(ShutdownTask gradeWindowDialog, j86.a7_2<? super UpdateGreetingTask> continuation) {
        super(2, (j86.a7_2) continuation);
        this.$dialog = gradeWindowDialog;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new UpdateGreetingTask(this.$dialog, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateGreetingTask) (Object) create((kii.oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 coroutine_suspended = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(result);
        ShutdownTask.onStatusConfirmed(this.$dialog);
        return j21.kV.b5;
    }
}
