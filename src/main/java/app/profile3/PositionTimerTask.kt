/*
 * Once per timer tick, this task switches to the main thread through the fragment's lifecycle
 * scope and shows the player position, in whole seconds, in the fragment's duration label.
 */
package app.profile3

import androidx.lifecycle.lifecycleScope
import app.diagnostics.formatTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.TimerTask

/**
 * 播放视频时更新播放进度时间的task
 */
class PositionTimerTask(private val fragment: PreviewFragment):TimerTask() {
    override fun run() {
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val current = fragment.playerView?.player?.currentPosition ?: 0L
                // Integer division truncates, so 2999 ms gives 2.
                fragment.positionSeconds = current / 1000
                fragment.durationView?.text = formatTime(fragment.positionSeconds.toInt())
            }
        }
    }
}
