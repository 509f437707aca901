/*
 * Click callback for an entrance banner. It moves the owner's game entry view horizontally by the
 * given offset, opens the invite dialog from the host activity and reports the click to analytics.
 */
package chat.room.ui

import android.view.View
import app.analytics2.AnalyticsReporter
import app.dialog5.InviteDialogFragment
import app.text.WidgetTokenCodec
import kotlin.jvm.internal.Lambda

class EntranceBannerHandler(private val owner: PublicChatFragment, private val translationOffset: Float) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val v = p1 as View?
        owner.gameEntryView?.setTranslationX(translationOffset)

        InviteDialogFragment.InviteLauncher.show(owner.hostActivity, WidgetTokenCodec.decode("ban\$ner"))

        AnalyticsReporter.reportIntimacyInvitation(WidgetTokenCodec.decode("ent\$ran%ce_&cli'ck"))
    }
}
