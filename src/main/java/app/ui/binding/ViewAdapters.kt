package app.ui.binding

import android.view.View
import android.widget.ImageView
import app.imageload.ImageLoader

/** Data-binding adapters of the bag, coupon and wall items. */
object ViewAdapters {
    /** Loads url into view with corners of cornerRadius dp, showing placeholder until it arrives. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, cornerRadius: Float?, placeholder: Int?) {
        ImageLoader.loadRounded(view.context, view, url ?: "", cornerRadius ?: 0f, placeholder ?: 0)
    }

    /** Loads url into view, showing placeholder (a drawable resource id) until it arrives. */
    @JvmStatic
    fun loadUrl(view: ImageView, url: String?, placeholder: Int?) {
        ImageLoader.loadImage(view.context, view, url, placeholder)
    }

    /** Visible only for an explicit true; null and false hide the view (gone). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** The image adapters under the name some items reach them by. */
    object BindingAdapters {
        @JvmStatic
        fun loadPlaceholder(view: ImageView, url: String?, placeholder: Int?) {
            loadUrl(view, url, placeholder)
        }
    }
}
