package app.imageload

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Puts the loaded drawable into [view], as Glide's own drawable target does, and then hands it to
 * [onReady] when there is one.
 */
class ViewImageTarget(private val onReady: ((Drawable) -> Unit)?, view: ImageView) : DrawableImageViewTarget(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        onReady?.invoke(resource)
    }
}
