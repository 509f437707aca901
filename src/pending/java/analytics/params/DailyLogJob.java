package analytics.params;

import app.dialog.LiveGuideDialogKt;

import app.home.main.MainActivity;

import app.text.StringDecoder;

import kii.oz_2;

/**
 * Single-step job that shows the room dialog for the held activity with the flag false. It never
 * suspends, so it keeps no label.
 */
public final class DailyLogJob extends j6L.gh implements keN.j1_2 {
    public final MainActivity context;

    public DailyLogJob(MainActivity context, j86.a7_2<? super DailyLogJob> completion) {
        super(2, (j86.a7_2) completion);
        this.context = context;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object scope, j86.a7_2<?> completion) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new DailyLogJob(this.context, (j86.a7_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DailyLogJob) (Object) create((oz_2) scope, (j86.a7_2) completion)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(result);
        // The floating button click passes true for the same call; this path passes false.
        LiveGuideDialogKt.showDialogForRoom(this.context, StringDecoder.stripNoiseChars("dai$ly_%log&in"), false);
        return j21.kV.b5;
    }
}
