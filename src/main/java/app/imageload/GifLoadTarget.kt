package app.imageload

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Puts the loaded GIF into [view], starts it and then calls [onSuccess]; a failed load calls
 * [onFailure] and leaves the view as it was.
 */
class GifLoadTarget(
    view: ImageView,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) : CustomViewTarget<ImageView, GifDrawable>(view) {

    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
        view.setImageDrawable(resource)
        resource.start()
        onSuccess()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailure()
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }
}
