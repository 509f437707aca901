/*
 * End action of FadeInRunnable's fade. It clears the controller's animator, copies the drawable
 * onto the controller's galleryImage if one is set, resets the animated view's alpha and asks the
 * controller to schedule the next cycle.
 */
package app.gallery;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class FadeOutRunnable implements Runnable {

    public final GalleryController playerHolder;

    public final Drawable drawable;

    public FadeOutRunnable(Drawable drawable, ImageView imageView, GalleryController playerHolder) {
        this.playerHolder = playerHolder;
        this.drawable = drawable;
        this.imageView = imageView;
    }
    public final ImageView imageView;

    @Override
    public final void run() {
        GalleryController controller = this.playerHolder;
        controller.animator = null;
        ImageView iv = controller.galleryImage;
        if (iv != null) {
            iv.setImageDrawable(this.drawable);
        }
        // Back to alpha 0, so the next FadeInRunnable on this view starts its fade from fully
        // transparent.
        this.imageView.setAlpha(0f);
        controller.scheduleNextCycle();
    }
}
