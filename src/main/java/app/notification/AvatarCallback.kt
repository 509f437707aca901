package app.notification

import app.call6.RoomCallDuration
import coroutines.CoroutineLauncher
import kotlinx.coroutines.MainScope

/**
 * The NIM start-up task's call-duration subscriber: each duration the api notifies starts the
 * call log step (LogClockCoroutine, which picks the uid the log tag names) on the app scope.
 */
object AvatarCallback : (RoomCallDuration, Boolean) -> Unit {
    override fun invoke(clock: RoomCallDuration, fromWebSocket: Boolean) {
        CoroutineLauncher.launch(MainScope(), null, null, LogClockCoroutine(clock, null), 3)
    }
}
