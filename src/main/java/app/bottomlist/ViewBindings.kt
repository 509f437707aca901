/*
 * Static binding helpers for nullable values: they set visibility from a Boolean, attach a
 * throttled click running an ActionHolder's action, and load images through ImageLoader.lazyImpl,
 * with a null radius or placeholder becoming 0.
 */
package app.bottomlist

import android.view.View
import android.widget.ImageView
import app.diagnostics.setVisible
import app.imageload.ImageLoader
import app.util3.ClickUtils

object ViewBindings {

    @JvmStatic
    fun setEnabledState(button: View, imagePicker: Boolean?) {
        // Only an explicit true shows the button; null and false both hide it.
        val be = !(imagePicker == null || !imagePicker)
        setVisible(button, be)
    }

    @JvmStatic
    fun bindImage(imageView: View, imagePicker: ActionHolder?) {
        imagePicker?.let { ClickUtils.setThrottledClickListener(imageView, it.action) }
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, cornerRadius: Float?, placeholder: Int?) {
        ImageLoader.lazyImpl.loadRounded(view.context, view, url, cornerRadius ?: 0f, placeholder ?: 0)
    }

    @JvmStatic
    fun loadPlaceholder(view: ImageView, url: String?, placeholder: Int?) {
        ImageLoader.lazyImpl.loadImage(view.context, view, url, placeholder)
    }
}
