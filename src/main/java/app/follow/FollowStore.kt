package app.follow

import java.util.concurrent.ConcurrentHashMap

/**
 * The uids that followed the signed-in user since the follow list was last opened; the Me page
 * shows their count as "+n" beside its follow entry.
 */
object FollowStore {
    @JvmField
    val newFollowIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
}
