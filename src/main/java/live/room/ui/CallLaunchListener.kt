/*
 * Runs when a call dialog is shown: it may report the call through CallReporter, records the show
 * time, and logs a launch analytics event. The CallSnapshot supplies the channel, caller and tag
 * data, and the host controller supplies the PK flag. The time goes into the shared Ref.LongRef,
 * so anyone holding the same reference sees when the dialog appeared.
 */
package live.room.ui

import app.analytics.EventLogger
import android.content.DialogInterface
import app.call.report.CallReporter
import app.pk.call.CallSnapshot
import kotlin.jvm.internal.Ref
import text.StringDecoder
import tracking.EventReporter
import live.room.ui.PrivateCallController as ActivityHost

internal class CallLaunchListener(
    private val snapshot: CallSnapshot,
    private val startTimeRef: Ref.LongRef,
    private val host: ActivityHost,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Only the exact value "v2" counts as the new process. Null or any other value takes the
        // legacy path and reports through CallReporter below.
        val isV2 = snapshot.callData.newProcess == "v2"
        val extraInfo = snapshot.extraInfo
        val caller = snapshot.caller
        val callData = snapshot.callData

        // Null channel or tag IDs are replaced with a decoded fallback, so the reporter gets
        // non-null strings.
        if (!isV2) CallReporter.report(
            callData.channelId ?: StringDecoder.decode(""),
            caller.uid,
            extraInfo.callTagId ?: StringDecoder.decode("")
        )
        // Written into the shared Ref, so the new time is visible outside this listener.
        startTimeRef.element = System.currentTimeMillis()

        val event = EventLogger(StringDecoder.decode("cal\$l_n%ew_&pag'e_l(aun)ch"))
        event.put(StringDecoder.decode("cha\$t_i%d"), callData.channelId)
        event.put(StringDecoder.decode("tar\$get%_ui&d"), caller.uid)
        event.put(StringDecoder.decode("cal\$l_t%ag_&id"), extraInfo.callTagId)
        event.put(StringDecoder.decode("is_\$inc%omi&ng"), StringDecoder.decode("tru\$e"))
        // isPk is turned into a string, so the event carries it as text, like the fixed flag
        // above.
        event.put(StringDecoder.decode("is_\$pki%ng"), host.isPk.toString())
        EventReporter.report(event, false, 3)
    }
}
