/*
 * Removes the callback it was built with from the shared cache map, holding the map's lock while
 * it checks and removes; a null callback makes invoke do nothing and return null.
 */
package app.game4

import app.chatroom.SocialGameCallback as ProgressCallback
import listeners.ProgressListener

internal class CacheEvictor(callback: ProgressCallback?):()->Unit? {
    private val key: ProgressListener? = callback

    override fun invoke(): Unit? = key?.let {
        synchronized(cache) {
            if (cache.containsKey(it)){
                cache.remove(it)
            }
        }
    }
}
