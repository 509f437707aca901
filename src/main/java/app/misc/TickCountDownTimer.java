package app.misc;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * CountDownTimer that forwards finish and each tick to callbacks, either of which may be null.
 */
public final class TickCountDownTimer extends CountDownTimer {

    public final Function0<Unit> onFinishCallback;
    public final Function1<Long, Unit> onTickCallback;

    /**
     * Construtor principal.
     *
     * @param millisInFuture    tempo total da contagem (em milissegundos).
     * @param countDownInterval intervalo entre os ticks (em milissegundos).
     * @param onFinishCallback          callback do onFinish.
     * @param onTickCallback            callback do onTick.
     */
    public TickCountDownTimer(long millisInFuture, long countDownInterval,
                              Function0<Unit> onFinishCallback,
                              Function1<? super Long, Unit> onTickCallback) {
        // Both times are in milliseconds. For example, 10000 and 1000 give roughly one tick per
        // second, then onFinish.
        super(millisInFuture, countDownInterval);
        this.onFinishCallback = onFinishCallback;
        this.onTickCallback = (Function1<Long, Unit>) onTickCallback;
    }

    /**
     * Chamado automaticamente quando o cronômetro finaliza a contagem.
     */
    @Override
    public final void onFinish() {
        Function0<Unit> callback = this.onFinishCallback;
        // A null callback is skipped.
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Chamado automaticamente a cada tick de contagem.
     *
     * @param millisUntilFinished representa quantos milissegundos faltam
     *                            até o cronômetro acabar.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        Function1<Long, Unit> callback = this.onTickCallback;
        if (callback != null) {
            // Passes the remaining time, not the elapsed time.
            callback.invoke(millisUntilFinished);
        }
    }
}
