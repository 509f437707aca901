package app.imagerequest;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * A Glide request's options (as Glide's RequestOptions: cache strategy, size, transformations),
 * under the name the video page builds its cover options by.
 */
public final class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {

    /**
     * The transformation, required (a bitmap it can't apply to fails the load) or optional (such
     * bitmaps load untransformed): Glide's package-private transform(Transformation, boolean).
     */
    public ImageRequestOptions transform(Transformation<Bitmap> transformation, boolean isRequired) {
        return isRequired ? transform(transformation) : optionalTransform(transformation);
    }
}
