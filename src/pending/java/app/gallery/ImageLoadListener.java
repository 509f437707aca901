package app.gallery;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import app.image.target.gh;

import faD.fP_2;

/**
 * Listens to Glide loads for one gallery image. A failure skips ahead to the next cycle. A success
 * queues the fade-in on the main handler.
 */
public final class ImageLoadListener implements fP_2<Drawable> {

    public final GalleryController playerHolder;

    public final ImageView imageView;

    public ImageLoadListener(GalleryController playerHolder, ImageView imageView) {
        this.playerHolder = playerHolder;
        this.imageView = imageView;
    }

    // A failed load simply moves the gallery on.
    @Override
    public final void b5(GlideException e, Object model,
                         gh target, boolean isFirstResource) {
        GalleryController.scheduleNextCycle(this.playerHolder);
    }

    @Override
    public final boolean n(Object resource, Object model,
                           e4A.b5 dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        GalleryController controller = this.playerHolder;
        FadeInRunnable runnable = new FadeInRunnable(drawable, this.imageView, controller);
        // This is recorded before posting, so the controller can tell that a fade-in is queued but
        // has not run yet.
        controller.pendingCallback = runnable;
        controller.mainHandler.post(runnable);
        // The drawable is not applied here. The posted FadeInRunnable puts it on the view instead.
        return true;
    }
}
