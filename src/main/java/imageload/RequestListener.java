package imageload;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import app.image.target.ImageTarget;

/**
 * The app's image-load listener in the form the SVGA bitmap cache listener implements (its
 * resource typed Object), set on a Glide request as Glide's RequestListener: Glide's two calls hand
 * on to it, a failed load is then left to Glide, as app.image.request.ImageRequestListener does.
 */
public interface RequestListener<R> extends com.bumptech.glide.request.RequestListener<R> {
    void onLoadFailed(GlideException e, Object model, ImageTarget target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, DataSource dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        onLoadFailed(e, model, new ImageTarget(target), isFirstResource);
        return false;
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return onResourceReady((Object) resource, model, dataSource, isFirstResource);
    }
}
