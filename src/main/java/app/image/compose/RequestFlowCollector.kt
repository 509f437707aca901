package app.image.compose

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Runs the Glide load of [key] for [node] and hands each state it reaches to the node. The load
 * is cleared when the collecting coroutine ends.
 */
internal class RequestFlowCollector(
    private val node: PainterNode,
    private val key: Any?,
) {
    suspend fun collect() {
        loadFlow().collect { state -> node.onLoadState(key, state) }
    }

    private fun loadFlow(): Flow<LoadState<Drawable>> = callbackFlow {
        val config = node.config
        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                trySend(LoadState.Loaded(resource))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                trySend(LoadState.Failed)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
        val requestManager = com.bumptech.glide.Glide.with(config.context)
        config.requestFactory(config.context).load(key).into(target)
        awaitClose { requestManager.clear(target) }
    }
}
