package app.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Puts a loaded chat frame picture behind a message bubble as its background. */
class ChatFrameBackgroundTarget(private val view: View) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        view.background = placeholder
    }
}
