package app.ui.animation;

import android.content.Context;

/**
 * Maps BannerSpec's show and createView onto typed holder methods.
 */
public abstract class AnimationViewHolderAdapter<T extends AnimationHolder> extends BannerSpec {
    public abstract void bindViewHolder(AnimationHolder viewHolder, AnimationCallback callback);

    public abstract T newViewHolder(Context ctx);

    @Override
    public final void show(final AnimationHolder viewHolder, final AnimationCallback callback) {
        // The holder arrives as the base type, so bindViewHolder must cast if it needs T.
        bindViewHolder(viewHolder, callback);
    }

    @Override
    public final T createView(Context ctx) {
        return newViewHolder(ctx);
    }
}
