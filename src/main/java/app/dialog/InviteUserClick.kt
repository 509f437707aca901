/*
 * Click handler for an invitation from a searched user. It reports the click, marks the shared
 * flag handled, closes the dialog and starts a game via the GameController implementation. It
 * passes a UserInfo built from the search result instead of a uid list.
 */
package app.dialog

import android.app.Activity
import android.view.View
import app.analytics2.AnalyticsReporter
import app.call2.GameController
import app.list.SearchActivity
import app.text.AppUtils
import app.text.MessageFormatter
import app.ui2.LtrDialog
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.search.NewUserInfo
import com.beltevik.lib.appjoint.AppJoint
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class InviteUserClick(
    private val userInfo: NewUserInfo,
    private val handled: Ref.BooleanRef,
    private val dialog: LtrDialog,
    searchActivity: SearchActivity
) : Lambda<Unit>(1), (View) -> Unit {
    /**
     * Kept as a plain Activity, which is all that startGameWithDefaults receives.
     */
    private val activity: Activity = searchActivity

    override fun invoke(p1: View) {
        AnalyticsReporter.reportReceiveIntimacyInvitation(
            AppUtils.stripNoiseChars("cli\$ck"),
            userInfo.roomType.toString(),
            userInfo.uid ?: AppUtils.stripNoiseChars("")
        )
        handled.element = true
        dialog.dismiss()
        // Resolved per click. A missing implementation throws IllegalStateException after the
        // dialog is already dismissed.
        val gameController = AppJoint.getImplementation(GameController::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.buildMessage(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    GameController::class.java,
                    " in\$ter%fac&e"
                )
            )
        GameController.DefaultArgs.startGameWithDefaults(
            gameController,
            activity,
            UserInfo().apply {
                // A null uid falls back to the same stripped literal used in the report above.
                uid = userInfo.uid ?: AppUtils.stripNoiseChars("")
                // liveId is copied from the search result without a fallback, unlike uid.
                liveId = userInfo.liveId
            },
            AppUtils.stripNoiseChars("fro\$m_m%one&y_i'nvi(te"),
            userInfo.roomType,
            null, 0, null, null, null, 496
        )
    }
}
