package loader

import android.content.Context
import android.widget.ImageView
import app.imageload.ImageLoader
import com.bumptech.glide.load.engine.GlideException

/**
 * Loads a picture into an image view (through [ImageLoader]) and tells a [LoadListener] whether it
 * arrived; the turntable items load their reward pictures so.
 */
object InviteActivityBinding {

    /** Told once: the picture arrived, or the load of [model] (the url) failed with the error. */
    interface LoadListener {
        fun onSuccess()
        fun onFailure(error: GlideException, model: Any)
    }

    /**
     * Loads [url] into [view] with [placeholder] shown meanwhile; a set bit 8 in [defaultsMask]
     * takes the placeholder's default (none).
     */
    @JvmStatic
    fun loadImage(context: Context, view: ImageView, url: String?, placeholder: Any?, listener: LoadListener?, defaultsMask: Int) {
        val relay = listener?.let {
            object : ImageLoader.LoadCallback {
                override fun onLoadSuccess() = it.onSuccess()
                override fun onLoadFailure() = it.onFailure(GlideException(url.toString()), url.toString())
            }
        }
        ImageLoader.loadImage(context, view, url, if (defaultsMask and 8 != 0) null else placeholder, null, relay)
    }
}
