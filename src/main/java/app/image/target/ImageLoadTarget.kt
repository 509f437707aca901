package app.image.target

import app.image.transition.ImageResourceReadyCallback

/**
 * Glide's custom target ([com.bumptech.glide.request.target.CustomTarget]) whose subclasses take the loaded resource with its transition
 * as an [ImageResourceReadyCallback].
 */
abstract class ImageLoadTarget<T : Any> : com.bumptech.glide.request.target.CustomTarget<T>() {

    abstract fun onResourceReady(resource: T, glideAnimation: ImageResourceReadyCallback?)

    final override fun onResourceReady(resource: T, transition: com.bumptech.glide.request.transition.Transition<in T>?) {
        onResourceReady(resource, transition?.let { ImageResourceReadyCallback(it) })
    }
}
