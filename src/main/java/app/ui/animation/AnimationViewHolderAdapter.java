package app.ui.animation;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Maps BannerSpec's show and createView onto typed holder methods. The banners write the binding
 * in the callback form they take (AuthCallback.Listener or () -> Unit); the AnimationCallback form
 * hands on to it.
 */
public abstract class AnimationViewHolderAdapter extends BannerSpec {
    public void bindViewHolder(AnimationHolder viewHolder, AnimationCallback callback) {
        bindViewHolder(viewHolder, (AuthCallback.Listener) callback);
    }

    /** The intimacy level-up banner's form; by default the () -> Unit form. */
    public void bindViewHolder(AnimationHolder viewHolder, AuthCallback.Listener callback) {
        bindViewHolder(viewHolder, (Function0<Unit>) callback);
    }

    /** The recommend banner's form; a banner writes this one or the Listener one. */
    public void bindViewHolder(AnimationHolder viewHolder, Function0<Unit> callback) {
        throw new UnsupportedOperationException(getClass().getName() + " binds no view holder");
    }

    public abstract AnimationHolder newViewHolder(Context ctx);

    @Override
    public final void show(final AnimationHolder viewHolder, final AnimationCallback callback) {
        // The holder arrives as the base type, so bindViewHolder must cast to its own holder type.
        bindViewHolder(viewHolder, callback);
    }

    @Override
    public final AnimationHolder createView(Context ctx) {
        return newViewHolder(ctx);
    }
}
