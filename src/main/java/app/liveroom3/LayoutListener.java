/*
 * One-shot global layout listener: on the container's first layout pass it hands the container's
 * height and the stored uid to DoubleLinkHolder.resizeContainers, logs both the height and the
 * measured height, then removes itself so that later layouts do not resize again.
 */
package app.liveroom3;

import app.util3.AppLogger;
import app.view.ListLoopHelper;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewGroup container;
    public final DoubleLinkHolder host;
    public final int uid;

    public LayoutListener(int uid, ViewGroup container, DoubleLinkHolder host) {
        this.container = container;
        this.host = host;
        this.uid = uid;
    }

    @Override
    public final void onGlobalLayout() {
        View mContainer = this.container;
        int height = mContainer.getHeight();
        int measuredHeight = mContainer.getMeasuredHeight();

        this.host.resizeContainers(height, this.uid);

        AppLogger.info(DoubleLinkHolder.logTag, ListLoopHelper.buildMessage("pkH$eig%ht1&=", new StringBuilder(), height, ",pk$Hei%ght&2=", measuredHeight));

        mContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
