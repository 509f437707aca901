/*
 * Stand-in for the obfuscated form of Glide's RequestOptions that the app builds as faD.gh: the
 * served RequestOptions under that name, with the short names the callers use for what the served
 * class keeps package-private (nw: a downsample strategy with a transformation; sa: options shared
 * once built).
 */
package faD;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class gh extends RequestOptions {

    /** The shared options built once by the first caller (the VIP entrance avatar load) and reused after. */
    public static gh sa;

    /**
     * The served package-private transform(DownsampleStrategy, Transformation): the downsample
     * strategy and the transformation together.
     */
    public final gh nw(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        try {
            // Package-private in the served BaseRequestOptions; reached by reflection.
            java.lang.reflect.Method m = com.bumptech.glide.request.BaseRequestOptions.class.getDeclaredMethod("transform", com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.class, Transformation.class); m.setAccessible(true); return (gh) m.invoke(this, strategy, transformation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
