/*
 * Stand-in for the obfuscated form of Glide's Target that the load listeners (faD.fP_2) take as
 * fa5.gh: the served Target; {@link #wrap} gives one for a target Glide hands in.
 */
package fa5;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public interface gh<R> extends Target<R> {

    /** The target itself when it already is one of these, else one that hands every call on to it; null stays null. */
    @SuppressWarnings("unchecked")
    static <R> gh<R> wrap(Target<R> target) {
        if (target == null || target instanceof gh) {
            return (gh<R>) target;
        }
        return new gh<R>() {
            @Override public void onLoadStarted(Drawable placeholder) { target.onLoadStarted(placeholder); }
            @Override public void onLoadFailed(Drawable errorDrawable) { target.onLoadFailed(errorDrawable); }
            @Override public void onResourceReady(R resource, Transition<? super R> transition) { target.onResourceReady(resource, transition); }
            @Override public void onLoadCleared(Drawable placeholder) { target.onLoadCleared(placeholder); }
            @Override public void getSize(SizeReadyCallback cb) { target.getSize(cb); }
            @Override public void removeCallback(SizeReadyCallback cb) { target.removeCallback(cb); }
            @Override public void setRequest(Request request) { target.setRequest(request); }
            @Override public Request getRequest() { return target.getRequest(); }
            @Override public void onStart() { target.onStart(); }
            @Override public void onStop() { target.onStop(); }
            @Override public void onDestroy() { target.onDestroy(); }
        };
    }
}
