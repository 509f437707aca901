package app.imageload

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Tells an [ImageLoader.LoadListener] (when there is one) how a request ended: the data source of
 * a picture that arrived, or the error. Glide goes on as usual either way.
 */
class Anchor<T>(private val listener: ImageLoader.LoadListener?) : RequestListener<T> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        listener?.onLoadFailed2(e)
        return false
    }

    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        listener?.onResourceReady2(dataSource)
        return false
    }
}
