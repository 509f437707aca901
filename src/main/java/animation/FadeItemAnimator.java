/*
 * Fades newly appearing RecyclerView items from transparent to opaque over 300 ms. Change,
 * disappearance and persistence callbacks report themselves finished at once without animating.
 * animateAppearance starts its animation directly instead of queuing it, and the run and end hooks
 * are left empty.
 */
package animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * intro : 淡入动画
 */
public final class FadeItemAnimator extends RecyclerView.ItemAnimator {



    @Override
    public final void runPendingAnimations() {

    }



    @Override
    public final void endAnimation(RecyclerView.ViewHolder holder) {

    }



    @Override
    public final boolean animateChange(RecyclerView.ViewHolder holder, RecyclerView.ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        dispatchAnimationFinished(holder);
        return true;
    }



    @Override
    public final boolean animateDisappearance(RecyclerView.ViewHolder holder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        dispatchAnimationFinished(holder);
        return false;
    }



    @Override
    public final void endAnimations() {
    }



    /**
     * 判断动画是否正在执行
     */


    @Override
    public final boolean isRunning() {
        return true;
    }



    @Override
    public final boolean animateAppearance(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        //在这里设置属性动画
        View itemView = viewHolder.itemView;
        // Alpha is reset to 0 first so the view starts invisible even if it was recycled with a
        // different alpha.
        itemView.setAlpha(0);

        // setListener(null) clears any listener left on the view's shared ViewPropertyAnimator.
        // The end action reports completion to RecyclerView once the fade has run.
        itemView.animate().alpha(1).setDuration(300).setListener(null)
                .withEndAction(() -> dispatchAnimationFinished(viewHolder)).start();
        return true;
    }



    @Override
    public final boolean animatePersistence(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        dispatchAnimationFinished(viewHolder);
        return true;
    }

}
