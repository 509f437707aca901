/*
 * Runs on the main thread once a gallery picture has loaded. It clears the controller's pending
 * callback, puts the drawable on the view and fades the view to full alpha over 800 ms. It then
 * hands the same drawable and view to FadeOutRunnable as the animation's end action.
 */
package app.gallery;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.text.AppUtils;
import app.util3.AppLogger;

public final class FadeInRunnable implements Runnable {

    public final ImageView imageView;

    public FadeInRunnable(Drawable drawable, ImageView imageView, GalleryController playerHolder) {
        this.playerHolder = playerHolder;
        this.imageView = imageView;
        this.drawable = drawable;
    }
    public final GalleryController playerHolder;
    public final Drawable drawable;

    @Override
    public final void run() {
        AppLogger troubleshotLogger = AppLogger.INSTANCE;
        String stripNoiseChars = AppUtils.stripNoiseChars("Sys$tem%Cal&lGa'lle(ryC)ont*rol+ler");
        AppLogger.info(stripNoiseChars, AppUtils.stripNoiseChars("pic$ re%ady"));
        GalleryController controller = this.playerHolder;
        // Cleared first because this runnable is the callback that ImageLoadListener stored and
        // posted, and it is now running.
        controller.pendingCallback = null;
        ImageView iv = this.imageView;
        iv.setImageDrawable(this.drawable);
        // The running animator is kept on the controller. FadeOutRunnable sets it back to null
        // when the fade ends.
        controller.animator = iv.animate().alpha(1.0f).setDuration(800L).withEndAction(new FadeOutRunnable(this.drawable, iv, controller));
    }
}
