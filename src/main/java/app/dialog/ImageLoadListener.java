/*
 * Image load callback that hides the given progress bar once the image resource is ready.
 */
package app.dialog;

import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.GlideException;

import app.misc.ViewUtils;
import app.imageload.ImageLoader;
import com.bumptech.glide.load.DataSource;

public final class ImageLoadListener implements ImageLoader.LoadListener {
    public ImageLoadListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onLoadFailed(GlideException e) {
    }

    @Override
    public final void onResourceReady(DataSource source) {
        ViewUtils.setVisible(this.progressBar, false);
    }

    public final ProgressBar progressBar;
}
