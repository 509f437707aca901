/*
 * Given a position and a dismiss animator, ends the animator at once if it has started or is
 * running and sets the shared BooleanRef to true so other holders of that ref can see the
 * dismissal. An idle animator leaves the flag untouched and logs nothing.
 */
package app.gift.streamer

import android.animation.Animator
import app.util3.AppLogger
import app.text.StringDecoder
import unnamed.LogText as LogHelper
import com.beltevik.lib.gift.view.LiveRoomGiftStreamerLayout
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/** Ends a dismiss animator that is still started or running and marks it as dismissed. */
class GiftStreamerDismissCallback(
    private val dismissed: Ref.BooleanRef,
    private val streamerLayout: LiveRoomGiftStreamerLayout,
) : Function2<Int, Animator, Unit> {
    override fun invoke(position: Int, dismissAnimator: Animator) {
        // isStarted is also true during a start delay, so checking both catches an animator that
        // has not begun running yet.
        if (dismissAnimator.isStarted || dismissAnimator.isRunning) {
            dismissAnimator.end()
            dismissed.element = true
            // Logging happens only when the layout's debug flag is on; the position is passed to
            // appendAndLog with a fresh StringBuilder.
            if (streamerLayout.debugLogEnabled) {
                val logger = AppLogger
                val tag = StringDecoder.stripNoiseChars("Liv\$eRo%omG&ift'Str(eam)er")
                LogHelper.appendAndLog(
                    "cle\$arD%ata& di'smi(ssA)nim*ato+r e,nd -pos.iti/on=",
                    StringBuilder(),
                    position,
                    logger,
                    tag,
                )
            }
        }
    }
}
