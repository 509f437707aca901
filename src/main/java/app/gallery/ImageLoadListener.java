/*
 * Glide listener for one gallery picture. On success it wraps the drawable in a FadeInRunnable,
 * records that runnable as the controller's pending callback and posts it to the main handler. On
 * failure it only asks the controller to schedule the next cycle.
 */
package app.gallery;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {

    public final GalleryController playerHolder;

    public final ImageView imageView;

    public ImageLoadListener(GalleryController playerHolder, ImageView imageView) {
        this.playerHolder = playerHolder;
        this.imageView = imageView;
    }

    // A failed load simply moves the gallery on.
    @Override
    public final boolean onLoadFailed(GlideException e, Object model,
                         Target<Drawable> target, boolean isFirstResource) {
        this.playerHolder.scheduleNextCycle();
        // Returning false lets Glide go on with its own failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                           DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;
        GalleryController controller = this.playerHolder;
        FadeInRunnable runnable = new FadeInRunnable(drawable, this.imageView, controller);
        // Stored before posting, so the controller already holds the callback by the time
        // FadeInRunnable runs and clears it.
        controller.pendingCallback = runnable;
        controller.getMainHandler().post(runnable);
        // Returning true tells Glide the resource is handled, so Glide does not set it on the
        // target; FadeInRunnable sets the drawable on the view itself.
        return true;
    }
}
