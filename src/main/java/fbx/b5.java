package fbx;

import com.bumptech.glide.request.transition.Transition;

/** The transition that does nothing (Glide's NoTransition), under its short name; {@link #b5} is the one instance. */
public final class b5<R> implements cx<R> {
    @SuppressWarnings("rawtypes")
    public static final b5 b5 = new b5();

    /** Never animates: the target sets the resource itself. */
    @Override
    public boolean transition(R current, Transition.ViewAdapter adapter) {
        return false;
    }
}
