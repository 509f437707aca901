package live.room.ui

import android.content.DialogInterface
import app.pk.call.CallSnapshot
import kotlin.jvm.internal.Ref

/**
 * Notes when the push room's incoming-call dialog of [call] came on screen: [shownAt] gets the
 * show time, from which the answer callback of [controller] reports the seconds waited.
 */
class IncomingDialogShowListener(
    val call: CallSnapshot,
    val shownAt: Ref.LongRef,
    val controller: PrivateCallController
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        shownAt.element = System.currentTimeMillis()
    }
}
