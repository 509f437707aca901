package app.image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

/**
 * A base target whose lifecycle callbacks do nothing.
 *
 * @param <Z> The type of resource the target receives.
 */
@Deprecated
public abstract class NoOpTarget<Z> implements Target<Z> {

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Final, so subclasses can override every callback except this one.
     */
    @Override
    public final void onDestroy() {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
