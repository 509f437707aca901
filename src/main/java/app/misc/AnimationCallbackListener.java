package app.misc;

import android.view.animation.Animation;

import app.chat.session3.HidePanelCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Listener de animação que repassa o início (0) e o fim (1) ao callback.
 */
public final class AnimationCallbackListener implements Animation.AnimationListener {

    /**
     * Unlike AnimationProgressListener there is no null check, so a null callback throws on start
     * or end.
     */
    public final Function1<Integer, Unit> callback;

    /**
     * Construtor principal.
     *
     * @param callback callback chamado no início e no fim da animação.
     */
    public AnimationCallbackListener(HidePanelCallback callback) {
        // GiftPanelHideCallback must be a Function1<Integer, Unit> for this assignment to compile.
        this.callback = callback;
    }

    /**
     * Chamado automaticamente quando inicia a animação.
     *
     * @param animation animação que acabou de iniciar.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        Integer value = 0;
        this.callback.invoke(value);
    }

    /**
     * Chamado automaticamente quando a animação termina.
     *
     * @param animation animação que acabou de ser finalizada.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        Integer value = 1;
        this.callback.invoke(value);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}
}
