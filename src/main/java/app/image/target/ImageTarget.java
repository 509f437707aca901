package app.image.target;

import com.bumptech.glide.request.target.Target;

/**
 * The Glide target of one image load, as the app's image listeners (app.image.request
 * ImageRequestListener, imageload.RequestListener) are told of it when the load fails.
 */
public final class ImageTarget {
    public final Target<?> target;

    public ImageTarget(Target<?> target) {
        this.target = target;
    }
}
