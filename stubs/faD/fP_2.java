/*
 * Stand-in for the obfuscated form of Glide's RequestListener that the app's load listeners
 * implement as faD.fP_2: the served RequestListener, whose two calls hand on to the short names the
 * listeners write (n: the resource is ready; b5: the load failed).
 */
package faD;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface fP_2<R> extends RequestListener<R> {

    /** The resource is ready; true when the listener has handled it (the target then gets nothing). */
    boolean n(Object resource, Object model, DataSource dataSource, boolean isFirstResource);

    /** The load failed. */
    void b5(GlideException e, Object model, Target target, boolean isFirstResource);

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return n(resource, model, dataSource, isFirstResource);
    }

    /** Answers false, so Glide still hands the failure to the target (its error placeholder). */
    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        b5(e, model, target, isFirstResource);
        return false;
    }
}
