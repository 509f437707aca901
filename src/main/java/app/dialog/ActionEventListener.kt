/*
 * Reacts to numbered live events by toggling a shared dismissed flag, rendering or removing the
 * video surface in the card and switching the guide avatar. The flags and the second card sit in
 * Ref holders, so the code that created them and this listener see each other's writes; the
 * secondary constructor wraps plain values in new holders instead, so later changes stay inside
 * this listener. Each event is logged first and then routed by its action code; codes other than 9
 * and 12 through 15 are ignored.
 */
package app.dialog

import androidx.cardview.widget.CardView
import app.analytics4.ChangeListener
import app.analytics4.GlobalLiveManager
import app.logging.logAppended
import app.text.decodeString
import app.ui.binding.LuckyDrawBaseBinding
import app.util3.AppLogger
import app.views.setGone
import chat.beltevik.videocall.lib_commons.model.GuideData
import kotlin.jvm.internal.Ref

class ActionEventListener(
    private val cardView: CardView,
    private val dismissedFlag: Ref.BooleanRef,
    private val skipFlag: Ref.BooleanRef,
    private val cardViewRef: Ref.ObjectRef<CardView?>,
    private val guideData: GuideData,
    private val viewModel: LuckyDrawBaseBinding
) : ChangeListener {
    /** For a caller that holds the flags and the card themselves rather than shared references. */
    constructor(cardView: CardView, dismissed: Boolean, skip: Boolean, card: CardView?, guideData: GuideData, viewModel: LuckyDrawBaseBinding) :
        this(cardView, Ref.BooleanRef().also { it.element = dismissed }, Ref.BooleanRef().also { it.element = skip },
            Ref.ObjectRef<CardView?>().also { it.element = card }, guideData, viewModel)

    override fun onChanged(action: Int, uid: Int, message: String) {
        val tag = decodeString("xhs\$-Us%erD&ial'og")
        logAppended(
            " ui\$d=",
            StringBuilder().append(decodeString("onE\$ven%t a&cti'on=")).append(action)
                .append(decodeString(" li\$veI%d="))
                .append(message),
            uid,
            AppLogger,
            tag
        )
        when (action) {
            // Codes 12 and 13 take effect only when the event's uid matches the guide's uid, so
            // events for other users leave the flag alone.
            12 -> if (uid == guideData.uidInt) {
                dismissedFlag.element = false
            }

            13 -> if (uid == guideData.uidInt) {
                dismissedFlag.element = true
                updateGuideAvatarVisibility(guideData, viewModel, true)
                GlobalLiveManager.removeSurfaceViews(cardView)
            }

            14 -> if (dismissedFlag.element) {
                AppLogger.debug(
                    decodeString("xhs\$-Us%erD&ial'og"),
                    decodeString("vid\$eo %dec&ode' bu(t a)nch*or +lea,ve")
                )
            } else {
                // The avatar is shown exactly when renderView returns false, so a failed render
                // leaves the avatar in place of the video.
                updateGuideAvatarVisibility(
                    guideData,
                    viewModel,
                    !GlobalLiveManager.renderView(decodeString("dia\$log"), cardView)
                )
                // skipFlag suppresses one setGone call: the first code 14 after it is set only
                // clears it, and later ones call setGone on the card again.
                if (skipFlag.element) {
                    skipFlag.element = false
                } else {
                    cardViewRef.element?.let { setGone(it, false) }
                }
            }

            15 -> cardViewRef.element?.let { setGone(it, false) }
            // Same teardown as code 13, but with no uid check and without changing the dismissed
            // flag.
            9 -> {
                updateGuideAvatarVisibility(guideData, viewModel, true)
                GlobalLiveManager.removeSurfaceViews(cardView)
            }
        }
    }
}
