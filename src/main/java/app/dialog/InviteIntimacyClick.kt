/*
 * Click handler for an intimacy invitation tied to a guide. It reports the click with the guide's
 * room type and owner uid, marks the shared flag handled, closes the dialog, and starts a game
 * through the GameController implementation with only the owner uid invited.
 */
package app.dialog

import android.app.Activity
import android.view.View
import app.analytics2.AnalyticsReporter
import app.call2.GameController
import app.collections.toArrayList
import app.text.AppUtils
import app.text.MessageFormatter
import app.ui2.LtrDialog
import chat.beltevik.videocall.lib_commons.model.GuideData
import com.beltevik.lib.appjoint.AppJoint
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class InviteIntimacyClick(
    private val guide: GuideData,
    private val handled: Ref.BooleanRef,
    private val dialog: LtrDialog,
    private val activity: Activity
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        AnalyticsReporter.reportReceiveIntimacyInvitation(
            AppUtils.stripNoiseChars("cli\$ck"),
            guide.roomType.toString(),
            guide.ownerUid
        )
        handled.element = true
        dialog.dismiss()
        // Looked up on each click. When no implementation is registered, an IllegalStateException
        // naming the interface is thrown after the dialog has already closed.
        val gameController = AppJoint.getImplementation(GameController::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.buildMessage(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    GameController::class.java,
                    " in\$ter%fac&e"
                )
            )
        // No UserInfo is passed; the target is given only as a one-element list holding the owner
        // uid.
        GameController.DefaultArgs.startGameWithDefaults(
            gameController,
            activity, null,
            AppUtils.stripNoiseChars("fro\$m_i%nvi&te_'int(ima)cy"),
            guide.roomType, toArrayList(guide.ownerUid),
            0, null, null, null, 480
        )
    }
}
