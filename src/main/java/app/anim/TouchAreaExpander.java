package app.anim;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;

public final class TouchAreaExpander implements Runnable {
    public final View delegateHost;
    public final View delegateTarget;
    public final int padding;
    public final View view;

    public TouchAreaExpander(ImageView imageView, int i, View delegateHost, ImageView imageView2) {
        this.view = imageView;
        this.padding = i;
        this.delegateHost = delegateHost;
        this.delegateTarget = imageView2;
    }

    /**
     * A Runnable so it can be posted to run after layout; before layout getHitRect yields an empty
     * rect.
     */
    @Override
    public final void run() {
        Rect rect = new Rect();
        View delegate = this.view;
        // getHitRect gives bounds in the parent's coordinates, so delegateHost should be that
        // parent for the rect to line up.
        delegate.getHitRect(rect);
        int i = this.padding;
        // Each side grows by padding: hit rect (10, 20, 58, 68) with padding 12 becomes (-2, 8,
        // 70, 80); a negative padding shrinks it.
        rect.left -= i;
        rect.top -= i;
        rect.right += i;
        rect.bottom += i;
        // Replaces any earlier delegate on delegateHost; touches inside rect go to delegateTarget,
        // which need not be view.
        this.delegateHost.setTouchDelegate(new TouchDelegate(rect, this.delegateTarget));
    }
}
