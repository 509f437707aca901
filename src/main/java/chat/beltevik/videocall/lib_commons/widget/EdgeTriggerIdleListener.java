/*
 * When an animation ends, marks the EdgeTriggerRecyclerView it was built with as IDLE and redraws
 * it so drawing reflects the new state.
 */
package chat.beltevik.videocall.lib_commons.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EdgeTriggerIdleListener extends AnimatorListenerAdapter {
    public final EdgeTriggerRecyclerView recyclerView;
    public EdgeTriggerIdleListener(EdgeTriggerRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        recyclerView.state =  EdgeTriggerRecyclerView.State.IDLE;
        recyclerView.invalidate();
    }
}
