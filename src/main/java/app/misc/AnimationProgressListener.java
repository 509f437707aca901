package app.misc;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Listener de animação que repassa o início (0) e o fim (1) ao callback.
 */
public final class AnimationProgressListener implements Animation.AnimationListener {

    public final Function1<Integer, Unit> callback;

    /**
     * Construtor principal.
     *
     * @param callback função chamada no início e no fim da animação (pode ser null).
     */
    public AnimationProgressListener(Function1<? super Integer, Unit> callback) {
        // The cast is sound, since the function only receives Integer arguments.
        this.callback = (Function1<Integer, Unit>) callback;
    }

    /**
     * Chamado automaticamente quando a animação termina.
     *
     * @param animation A animação que acabou de ser finalizada.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        Function1<Integer, Unit> callback = this.callback;
        // A null callback silently skips notification.
        if (callback != null) {
            callback.invoke(1);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    /**
     * Chamado automaticamente quando a animação começa.
     *
     * @param animation A animação que acabou de ser iniciada.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        Function1<Integer, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(0);
        }
    }
}
