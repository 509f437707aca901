/*
 * Shows the room's gift share progress. Hosts see a percentage and a progress bar, while others
 * see their current share, the amount needed for the next level and a tip. Views are looked up
 * once in bindView, by role, and stay null in a locked room. State arrives through onRoomInfo and
 * through the naMapper stream, which is filtered by live id; both set visibility, the shared link
 * in giftSpecieText and the rate views, and the stream also emits a prompt and link pair. Clicking
 * the root opens that link through the router service.
 */
package live.room.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.diagnostics.formatDecimal
import app.diagnostics.setVisible
import app.events.EventScope
import app.live2.BaseLiveController
import app.mapping.ConverterRegistry
import app.mapping.StringEventsHolder
import app.router.RouterService
import app.text.ClassNameConcat.join as joinWithClassName
import app.text.stripNoiseChars
import app.util3.ResourceUtils.getStringById
import app.util3.ResourceUtils.getStringWithArgs
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import kotlin.Pair as Pair2
import scope.LifecycleScopes.of as coroutineScopeOf
import kotlinx.coroutines.launch

class GiftSpecieProgressPanel(
    contentView: View, lifecycleOwner: LifecycleOwner
) : BaseLiveController(
    contentView, lifecycleOwner
) {
    /**
     * True while the latest room info carries gift data; both update paths set it, and neither
     * changes it in a locked room.
     */
    var hasGiftSpecie = false

    /** The room's current info (the view model's), whose live id the panel matches updates by. */
    private val roomInfo: chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
        get() = viewModel.roomInfo.value!!

    /**
     * Whether the panel is out of use: bindView binds nothing in a locked room, under the name the
     * right-button fragment asks it by before it shows or hides the panel.
     */
    fun isHidden(): Boolean = isRoomLocked()
    var rootLayout: ConstraintLayout? = null
    var currentShareView: TextView? = null
    var nextRateView: TextView? = null
    var nextRateTipsView: TextView? = null
    var nextRateSuffixView: TextView? = null
    var currentProgressView: TextView? = null
    var currentProgressBar: ProgressBar? = null

    /**
     * Only the views for the current role are found, so the other role's fields stay null and
     * updateRateViews reaches them through safe calls.
     */
    override fun bindView(view: View) {
        if (isRoomLocked()) return
        rootLayout = view.findViewById(R.id.rootCurrentRate)
        if (isLiveHost()) {
            currentProgressBar = view.findViewById(R.id.pbCurrentProgress)
            currentProgressView = view.findViewById(R.id.tvCurrentProgress)
        } else {
            currentShareView = view.findViewById(R.id.tvCurrentShare)
            nextRateView = view.findViewById(R.id.tvToNextRate)
            nextRateTipsView = view.findViewById(R.id.tvNextRateTips)
            nextRateSuffixView = view.findViewById(R.id.tvNextRateSuffix)
        }
        // The link is read at click time, so a click follows the last update, and the click is
        // ignored while the text is empty.
        rootLayout?.setThrottledClickListener {
            if (giftSpecieText.isNotEmpty()) {
                // A missing RouterService implementation throws IllegalStateException instead of
                // doing nothing.
                val service = AppJoint.b5.b5(RouterService::class.java)
                    ?: throw IllegalStateException(
                        joinWithClassName(
                            "Nee\$d i%mpl& ",
                            StringBuilder(),
                            RouterService::class.java,
                            " in\$ter%fac&e"
                        ).toString()
                    )
                (service as RouterService).openLink(context, giftSpecieText)
            }
        }
    }

    override fun observeRoomState() {
        super.observeRoomState()
        // Updates for other live ids are ignored. The lock check guards only visibility and the
        // link: updateRateViews is still called and returns early by itself, and the prompt event
        // is emitted even in a locked room.
        ConverterRegistry.naMapper.observe(coroutineScopeOf(lifecycleOwner)) { na, _ ->
            if (na.liveInfo?.liveId == roomInfo.liveId) {
                if (!isRoomLocked()) {
                    hasGiftSpecie = na.extraGiftSpecie != null
                    rootLayout.setVisible(hasGiftSpecie)
                    // Without gift data the link falls back to the stripNoiseChars default.
                    giftSpecieText = na.extraGiftSpecie?.deeplink ?: "".stripNoiseChars()
                }
                na.extraGiftSpecie?.let {
                    updateRateViews(
                        it.specieToUpgrade.toInt(),
                        it.isTopLevel,
                        it.currentSpecieRate,
                        it.topSpecieRate
                    )

                    // Rates are fractions shown as percentages; for example, 0.125 is passed to
                    // formatDecimal as 12.5, and a percent sign is appended.
                    val currentSharePct = formatDecimal(it.currentSpecieRate * 100.0) + "%"
                    val nextRate = it.specieToUpgrade.toInt()
                    val nextRatePct = formatDecimal(it.nextSpecieRate * 100.0)
                    // At the top level the prompt carries only the current share; below it, the
                    // prompt adds the amount to upgrade and the next rate in parentheses.
                    val prompt = if (it.isTopLevel) {
                        getStringWithArgs(R.string.text_gift_specie_top, currentSharePct)
                    } else {
                        getStringWithArgs(
                            R.string.text_gift_specie,
                            currentSharePct,
                            nextRate.toString(),
                            "($nextRatePct%)"
                        )
                    }
                    val events = StringEventsHolder.stringEvents
                    val event = Pair2(prompt, giftSpecieText)
                    // emit is a suspending call, so it is launched on EventScope.scope and is not
                    // tied to this panel's lifecycle.
                    EventScope.scope.launch { events.emit(event) }
                }
            }
        }
    }

    /**
     * upgrade is the amount still needed, max marks the top level, and current and topRate are
     * fractions of the same scale.
     */
    fun updateRateViews(
        upgrade: Int,
        max: Boolean,
        current: Float,
        topRate: Float
    ) {
        if (isRoomLocked()) return
        val nextRate = upgrade
        if (isLiveHost()) {
            // update progress bar
            currentProgressView?.text = formatDecimal(current * 100.0) + "%"
            // The bar shows current relative to topRate as an integer truncated toward zero; for
            // example, current 0.25 with topRate 0.5 gives 50.
            currentProgressBar?.progress = (current / topRate * 100).toInt()
        } else {
            // update current share info
            currentShareView?.text = if (max) getStringById(
                R.string.text_congratulations_max_specie
            ) else getStringWithArgs(R.string.current_share_rate, formatDecimal(current * 100.0) + "%")
            // update next share info
            nextRateView?.text = if (max) formatDecimal(current * 100.0) + "%" else nextRate.toString()
            // At the top level the diamond icon is removed, and the view above shows the current
            // share instead of the count.
            nextRateView?.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (max) 0 else R.mipmap.icon_anchor_diamond_12, 0
            )
            nextRateTipsView?.text = (if (max) "Sha\$re:% " else "Onl\$y ").stripNoiseChars()
            // The suffix is shown only below the top level.
            nextRateSuffixView.setVisible(!max)
        }
    }

    /**
     * Performs the same state update as the stream path, without the live id check or the prompt
     * event, and skips everything in a locked room. specieToUpgrade is passed as is here, while
     * the stream path converts it with toInt.
     */
    override fun onRoomInfo(na: LiveRoomInfo) {
        if (isRoomLocked()) return
        hasGiftSpecie = na.extraGiftSpecie != null
        rootLayout.setVisible(hasGiftSpecie)
        giftSpecieText = na.extraGiftSpecie?.deeplink ?: "".stripNoiseChars()
        na.extraGiftSpecie?.let {
            updateRateViews(
                it.specieToUpgrade,
                it.isTopLevel,
                it.currentSpecieRate,
                it.topSpecieRate
            )
        }
    }

    companion object {
        /**
         * Shared by every instance through the companion, so the last update from any panel
         * decides where any panel's click leads.
         */
        var giftSpecieText = ("".stripNoiseChars())
    }
}
