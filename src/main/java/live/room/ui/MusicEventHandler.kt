/*
 * Routes adapter item actions to the panel: 1 plays the item, 2 handles tags, 3 updates the count
 * with position, 4 handles a deletion; other codes do nothing.
 */
package live.room.ui

import androidx.lifecycle.lifecycleScope
import chat.beltevik.videocall.lib_commons.model.MusicInfo

class MusicEventHandler(private val host: MusicPanel) : (Int, MusicInfo?, Int) -> Unit {
    override fun invoke(action: Int, music: MusicInfo?, position: Int) {
        when (action) {
            1 -> music?.let { host.playMusic(it) }
            2 -> MusicPanel.handlePlayTag(host)
            3 -> host.updateCount(position)
            // music deleted
            4 -> {
                host.apply {
                    val adapter = host.adapter
                    // An empty list after a deletion shows the empty state and pauses music.
                    if (adapter.items.isEmpty()) {
                        host.setEmptyState(true)
                        host.pauseMusic()
                    }
                    // Invalidation runs on IO in the fragment's lifecycle scope, and only when the
                    // deleted item is given.
                    music?.let {
                        kii.dq_2.aM(
                            host.fragment.lifecycleScope,
                            kotlinx.coroutines.Dispatchers.IO, null,
                            MusicInvalidateJob(music, host, null), 2
                        )
                    }
                }
            }
        }
    }
}
