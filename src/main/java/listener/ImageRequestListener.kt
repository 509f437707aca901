package listener

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import target.LoadTarget

/**
 * Listener of one image load: told of a failed load, and asked on a finished one whether it has
 * handled the resource itself (true) or Glide should set it on the target (false).
 */
interface ImageRequestListener<R> {
    fun onLoadFailed(e: GlideException?, model: Any?, target: LoadTarget?, isFirstResource: Boolean)

    fun onResourceReady(resource: R?, model: Any?, dataSource: DataSource?, isFirstResource: Boolean): Boolean
}

/**
 * Sets [listener] as the request's listener. A failed load is always left to Glide afterwards
 * (its error drawable, if any, is shown).
 */
fun <R> RequestBuilder<R>.sp(listener: ImageRequestListener<R>): RequestBuilder<R> =
    listener(object : RequestListener<R> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean {
            listener.onLoadFailed(e, model, target, isFirstResource)
            return false
        }

        override fun onResourceReady(resource: R & Any, model: Any, target: Target<R>?, dataSource: DataSource, isFirstResource: Boolean): Boolean =
            listener.onResourceReady(resource, model, dataSource, isFirstResource)
    })
