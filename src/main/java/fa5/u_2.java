package fa5;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's CustomTarget under its short name: subclasses take the loaded resource with the
 * transition as an {@link fbx.cx}.
 */
public abstract class u_2<T> extends CustomTarget<T> {

    public u_2() {
        super();
    }

    public u_2(int width, int height) {
        super(width, height);
    }

    /** The resource has loaded; the transition may be null. */
    public abstract void onResourceReady(T resource, fbx.cx<? super T> transition);

    @Override
    public final void onResourceReady(T resource, Transition<? super T> transition) {
        onResourceReady(resource, fbx.cx.wrap(transition));
    }
}
