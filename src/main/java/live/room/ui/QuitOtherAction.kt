/*
 * Closes the room through CancelClickListener.closeRoom, then logs the same quit event as
 * QuitLiveAction with a different source value.
 */
package live.room.ui

import app.analytics.EventLogger
import text.StringDecoder
import tracking.EventReporter

internal class QuitOtherAction(private val room: CancelClickListener) : Function0<Unit>, app.callback.Action {
    override fun invoke() {
        CancelClickListener.closeRoom(room)

        val action = StringDecoder.decode("oth\$er")
        val event = EventLogger(StringDecoder.decode("qui\$t_p%k"))
        event.put(StringDecoder.decode("fro\$m"), action)
        EventReporter.report(event, false, 3)
    }
}
