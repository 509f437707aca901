package app.chat.session3

import android.view.View
import androidx.lifecycle.Observer
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import com.opensource.svgaplayer.SVGAImageView
import diagnostics.setVisible
import app.dispatch2.QueueAction
import gift.ui.GiftCountAdapter
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda
import logtext.PanelLog
import app.misc.ViewUtils
import text.AppUtils

/**
 * 创建 [GiftCountAdapter] 的函数。
 */
object GiftCountAdapterFactory : Lambda<GiftCountAdapter>(0), Function0<GiftCountAdapter> {
    /**
     * Every call returns a new adapter built with 0, so no two holders share one.
     */
    override fun invoke(): GiftCountAdapter {
        return GiftCountAdapter(0)
    }
}

/**
 * 面板隐藏回调：值为 1 时复位面板视图的位移与动画。
 */
class HidePanelCallback(
    val panelView: View,
    val panel: GiftPanelFragment
) : Lambda<Unit>(1), Function1<Int, Unit> {
    /**
     * Every state is logged, but only state 1 resets the panel. Translation goes back to 0 and the
     * animation is cleared before the hiding flag is dropped.
     */
    override fun invoke(state: Int) {
        val tag = AppUtils.stripNoiseChars("Gif\$tPa%nel&Fra'g")
        PanelLog.logWithInt("hid\$e g%ift&Pan'el ", StringBuilder(), state, tag)
        if (state == 1) {
            ViewUtils.hideView(panelView)
            panelView.translationY = 0f
            panelView.clearAnimation()
            panel.isHideAnimating = false
        }
    }
}

/**
 * 加载结束后隐藏 Loading 占位，填充礼物列表。
 */
class GiftListLoadedHandler(
    val panel: GiftPanelFragment
) : Lambda<Unit>(1), Function1<List<GiftInfo>, Unit> {
    override fun invoke(gifts: List<GiftInfo>) {
        panel.refreshGiftTabs()
        panel.loadingView?.setVisible(false)
        panel.loadingView?.findViewById<SVGAImageView?>(R.id.ivLoading)?.gh()

        // The list is stored before filtering because filterGiftList is given the panel, not the
        // list.
        panel.giftList = gifts
        val currentTab = panel.currentTabType
        val giftAdapter = panel.giftAdapter
        giftAdapter.placeholderText = currentTab
        giftAdapter.submitGiftTabList(GiftPanelFragment.filterGiftList(panel, currentTab))
        panel.updateTipsVisibility(null)
        // With a preset selectGiftId, selection is posted to the list view so it runs after the
        // current work, once the new list is submitted. Otherwise the stored position is selected
        // at once.
        if (panel.selectGiftId.isNullOrBlank().not()) {
            panel.giftListView?.post(QueueAction(panel, 6))
        } else {
            panel.selectGift(panel.selectedPosition)
        }
    }
}

/**
 * 将 [GiftListLoadedHandler] 适配为 LiveData 的 [Observer]。
 */
class GiftListObserver(handler: GiftListLoadedHandler) : Observer<List<GiftInfo>>, FunctionAdapter {
    val function: Function1<List<GiftInfo>, Unit> = handler

    override fun onChanged(value: List<GiftInfo>) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hash both go through the wrapped handler, so two observers around the same
     * handler count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is Observer<*> && other is FunctionAdapter) {
            result = function == other.getFunctionDelegate()
        }
        return result
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
