package app.image.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.image.target.ImageTarget;

/**
 * The app's listener of one image load, in the short form its listeners implement, set straight
 * on a Glide request (RequestBuilder.listener): Glide's two calls hand on to it. A failed load is
 * left to Glide afterwards (its error drawable, if any), as listener.ImageRequestListener's sp
 * does; a finished one is handled when onResourceReady answers true.
 */
public interface ImageRequestListener<R> extends RequestListener<R> {
    void onLoadFailed(GlideException e, Object model, ImageTarget target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, DataSource dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        onLoadFailed(e, model, new ImageTarget(target), isFirstResource);
        return false;
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return onResourceReady(resource, model, dataSource, isFirstResource);
    }
}
