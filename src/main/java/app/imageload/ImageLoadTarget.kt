package app.imageload

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Puts the loaded picture into [view] and then calls [onSuccess]; a failed load calls
 * [onFailure] and leaves the view as it was.
 */
class ImageLoadTarget(
    view: ImageView,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) : CustomViewTarget<ImageView, Drawable>(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.setImageDrawable(resource)
        onSuccess()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailure()
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }
}
