package app.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The Glide request manager of a view, as the image recycler (app.imagerecycle.RecycleUtils) clears
 * a recycled view's load by: the view's own (Glide.with(view)) while its activity is alive, null
 * when the view has no live activity (Glide would refuse it), so the caller falls back to an
 * application context.
 */
public final class GlideViewHelper {
    private GlideViewHelper() {
    }

    public static RequestManager findRequestManager(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return null;
        }
        Activity activity = (Activity) context;
        if (activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return Glide.with(view);
    }
}
