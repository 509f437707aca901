package app.ui.adapters

import android.view.View
import android.widget.ImageView
import app.imageload.ImageLoader

/** Data-binding adapters of the gift and bag items; the same work as app.bottomlist.ViewBindings. */
object BindingAdapters {
    /** Visible only for an explicit true; null and false hide the view (gone). */
    @JvmStatic
    fun setEnabledState(view: View, enabled: Boolean?) {
        view.visibility = if (enabled == true) View.VISIBLE else View.GONE
    }

    /** Loads url into view, showing placeholder (a drawable resource id) until it arrives. */
    @JvmStatic
    fun loadPlaceholder(view: ImageView, url: String?, placeholder: Int?) {
        ImageLoader.loadImage(view.context, view, url, placeholder)
    }

    /** [loadPlaceholder] under the name the gift panel item uses. */
    @JvmStatic
    fun bindPlaceHolder(view: ImageView, url: String?, placeholder: Int?) {
        loadPlaceholder(view, url, placeholder)
    }
}
