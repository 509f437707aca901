/*
 * Queues gift animations onto one full-screen SvgGiftView per activity. showGiftAnim packs its
 * arguments into a StreamerGift and its GiftInfo. findOrCreateView then reuses the view whose id
 * is cached in viewIdsByActivity under the activity's localClassName, or adds a new view to the
 * container and caches its generated id. tipText picks a send or a receive tip string by comparing
 * the sender with the session user. The id map is shared, process-wide state exposed under two
 * names.
 */
package app.gift.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.account3.Session
import util.TextCompare as IdCompare
import app.anim.DisplayInfo as AppUtils
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.BatchGiftDetails
import chat.beltevik.videocall.lib_commons.model.GiftAnimType
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import com.beltevik.lib.gift.view.SvgGiftView
import java.util.concurrent.ConcurrentHashMap

object GiftAnimHelper {

    /**
     * Keyed by localClassName, so two live instances of the same activity class share one entry,
     * and the id of the last view created overwrites the earlier one.
     */
    val viewIdsByActivity = ConcurrentHashMap<String, Int>()

    /** [viewIdsByActivity] under the name the chat gift bridge (GiftDisplayBridge) reads it by. */
    @JvmField val giftCountMap: ConcurrentHashMap<String, Int> = viewIdsByActivity

    /**
     * Formats the gift tip text for display.
     */
    @JvmStatic fun tipText(sendId: String, name: String, gender: String?): String {
        // When the sender is the session user, the send tip is used. Otherwise the she variant is
        // chosen only for gender exactly "F"; null or any other value gets the he variant.
        return if (IdCompare.isSame(Session.userId, sendId)) {
            ResourceUtils.getStringWithArgs(R.string.gift_panel_tip_send, name)
        } else {
            ResourceUtils.getStringWithArgs(
                if (gender == "F") R.string.gift_panel_tip_receive_she else R.string.gift_panel_tip_receive_he,
                name
            )
        }
    }


    @JvmStatic fun showGiftAnim(
        activity: FragmentActivity,
        sendName: String,
        sendId: Int,
        vipIcon: String,
        presentIcon: String,
        svgaUrl: String,
        type: String,
        total: Int,
        animLayout: ViewGroup?,
        isSelf: Boolean,
        batchGiftDetails: BatchGiftDetails?
    ) {
        // The animation is queued only when presentIcon.isBlank() is false and the type is SVGA or
        // MP4. Any other type is dropped without a log.
        if (!presentIcon.isBlank()) {
            if (type == GiftAnimType.SVGA.value || type == GiftAnimType.MP4.value) {
                AppLogger.instance.debug(
                    tag = StringDecoder.decode("Gif\$tUt%il"),
                    message = StringDecoder.decode("sho\$wGi%ftA&nim' sv(g")
                )
                // With no animLayout, the container is the activity's content frame found under
                // the decor view. The cast throws ClassCastException if the decor view is not a
                // FrameLayout.
                val rootViewContainer: ViewGroup =
                    animLayout ?: (activity.window.decorView as FrameLayout).findViewById<FrameLayout>(android.R.id.content)
                val streamerGift = StreamerGift()

                streamerGift.giftInfo = GiftInfo().apply {
                    // GiftDisplayBridge passes the gift's coins as sendId, its id as sendName, its
                    // icon as vipIcon and its animation as presentIcon.
                    this.coins = sendId
                    this.iconUrl = vipIcon
                    this.animUrl = presentIcon
                    this.giftId = sendName
                    this.animationFileType = type
                }

                streamerGift.apply {
                    // giftInfo was assigned just above, so this block always runs and adds the
                    // extra animation URL and the batch details to it.
                    giftInfo?.let {
                        it.extAnimUrl = svgaUrl
                        it.tempGiftDetail = batchGiftDetails
                    }
                    this.isSelf = isSelf
                    singleComboGiftTotal = total
                }

                val svgaGiftView = findOrCreateView(rootViewContainer, activity)

                AppLogger.instance.debug(
                    tag = StringDecoder.decode("Gif\$tUt%il"),
                    message = StringDecoder.decode("sho\$wSv%g c&hil'dCo(unt)=") + svgaGiftView.getChildCount() +
                        StringDecoder.decode(" sv\$gVi%ew=") + svgaGiftView
                )

                svgaGiftView.enqueue(streamerGift)
            }
        }
    }

    @JvmStatic fun findOrCreateView(
        rootViewContainer: ViewGroup,
        activity: FragmentActivity
    ) : SvgGiftView {
        // Try to find existing view using cached ID first
        val cachedId = viewIdsByActivity[activity.localClassName]
        // With no cached id the lookup uses NO_ID, for which findViewById returns null. A cached
        // id that is not found in this container also gives null, and a new view is made.
        var svgaGiftView: SvgGiftView? = rootViewContainer.findViewById<SvgGiftView>(cachedId ?: View.NO_ID)
        if (svgaGiftView != null) {
            return svgaGiftView
        }

        // If not found, create a new one
        svgaGiftView = SvgGiftView(activity)
        // Only a view still without an id is given a generated id, cached for the activity and
        // added to the container at full screen width and height.
        if (svgaGiftView.id == View.NO_ID) {
            svgaGiftView.id = View.generateViewId()
            viewIdsByActivity[activity.localClassName] = svgaGiftView.id
            rootViewContainer.addView(
                svgaGiftView,
                FrameLayout.LayoutParams(
                    AppUtils.screenWidth,
                    AppUtils.screenHeight
                )
            )
        }
        return svgaGiftView;
    }
}
