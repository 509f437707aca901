/*
 * Finishes a reset animation on an EdgeTriggerRecyclerView: on end it runs the view's reset
 * callback, then returns offset to 0, state to IDLE and the indicator alpha to 180, while a cancel
 * only restores the alpha.
 */
package chat.beltevik.videocall.lib_commons.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;

public final class EdgeTriggerResetListener extends AnimatorListenerAdapter {

    public final chat.beltevik.videocall.lib_commons.widget.EdgeTriggerRecyclerView recyclerView;

    public EdgeTriggerResetListener(EdgeTriggerRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel, so a cancelled reset still clears
        // offset and state.
        recyclerView.indicatorView.setAlpha(180);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The callback runs before offset is zeroed, so it still sees the pre-reset offset.
        kotlin.jvm.functions.Function0<Unit> callback = recyclerView.resetCallback;
        if (callback != null) {
            callback.invoke();
        }

        recyclerView.offset = 0.0F;
        recyclerView.state = EdgeTriggerRecyclerView.State.IDLE;
        recyclerView.indicatorView.setAlpha(180);
    }
}
