package fbx;

import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's Transition under the short name the image targets take it by. {@link #wrap} gives one
 * for a transition Glide hands in.
 */
public interface cx<R> extends Transition<R> {

    /** The transition itself when it already is one of these, else one that hands on to it; null stays null. */
    @SuppressWarnings("unchecked")
    static <R> cx<R> wrap(Transition<R> transition) {
        if (transition == null || transition instanceof cx) {
            return (cx<R>) transition;
        }
        return transition::transition;
    }
}
