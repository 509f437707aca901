package app.image.target

import app.image.transition.ImageResourceReadyCallback

/**
 * Glide's custom target ([fa5.u_2]) whose subclasses take the loaded resource with its transition
 * as an [ImageResourceReadyCallback].
 */
abstract class ImageLoadTarget<T : Any> : fa5.u_2<T>() {

    abstract fun onResourceReady(resource: T, glideAnimation: ImageResourceReadyCallback?)

    final override fun onResourceReady(resource: T, transition: fbx.cx<in T>?) {
        onResourceReady(resource, transition?.let { ImageResourceReadyCallback(it) })
    }
}
