package imageoptions;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's request options under the name the live-ended screen builds its blurred cover by, with
 * the transform step in the form it calls.
 */
public class ImageOptions extends RequestOptions {

    /**
     * Applies the bitmap transformation: a required one fails the load for resources it can't
     * transform (Glide's transform), an optional one skips them (optionalTransform).
     */
    @NonNull
    public RequestOptions applyTransform(@NonNull Transformation<Bitmap> transformation, boolean isRequired) {
        return isRequired ? transform(transformation) : optionalTransform(transformation);
    }
}
