/*
 * Removes its stored callback from the shared cache map under the map's lock when invoked; with a
 * null callback, invoke skips the lock and returns null.
 */
package app.game4

import app.chatroom.SocialGameCallback as ProgressCallback
import listeners.ProgressListener

internal class CacheRemover(callback: ProgressCallback?):()->Unit? {
    private val key: ProgressListener? = callback

    override fun invoke(): Unit? = key?.let {
        synchronized(cache) {
            if (cache.containsKey(it)){
                cache.remove(it)
            }
        }
    }
}
