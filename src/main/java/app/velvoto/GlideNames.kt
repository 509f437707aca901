package app.velvoto

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener

/** RequestBuilder.listener under the short name the avatar load sets its cache listener by. */
internal fun <T> RequestBuilder<T>.sp(listener: RequestListener<T>): RequestBuilder<T> = listener(listener)

/** RequestBuilder.submit under the short name the avatar load starts by (the listener takes the bitmap). */
internal fun <T> RequestBuilder<T>.vU(): FutureTarget<T> = submit()
