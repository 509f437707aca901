/*
 * Stand-in for the obfuscated form of Glide's RequestOptions that the app builds as faD.gh: the
 * served RequestOptions under that name, with the short names the callers use for its setters
 * (py: the transformations; j1 and gh: the placeholder and error resource).
 */
package faD;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class gh extends RequestOptions {

    /** {@link #transform(Transformation[])}: the transformations, applied in the order given. */
    @SafeVarargs
    public final gh py(Transformation<Bitmap>... transformations) {
        return (gh) transform(transformations);
    }

    /** {@link #placeholder(int)}. */
    public final gh j1(@DrawableRes int resourceId) {
        return (gh) placeholder(resourceId);
    }

    /** {@link #error(int)}. */
    public final gh gh(@DrawableRes int resourceId) {
        return (gh) error(resourceId);
    }
}
