/*
 * Tap handler for a FansRankFragment view. It makes the view unclickable, runs the fragment's fade
 * of its root container, then posts ClickReenableRunnable on that same view after 600 ms.
 */
package chat.room.ui;

import android.view.View;

public final class ContainerClickListener implements View.OnClickListener {
    public final View $this_apply;
    public final FansRankFragment this$0;

    public ContainerClickListener(View view, FansRankFragment fansRankFragment) {
        this.$this_apply = view;
        this.this$0 = fansRankFragment;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.$this_apply;
        view2.setClickable(false);
        this.this$0.playContainerTransition();
        view2.postDelayed(new ClickReenableRunnable(view2), 600L);
    }
}
