package actions

import android.view.View
import app.chat.session3.GiftPanelFragment
import app.eventbus.EventBus
import app.evromex.CodedStatus
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import roomdialog.GameListFragment
import chat.streammet.videocall.lib_commons.model.GiftCountGear
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * An item click listener of a list whose [type] says what the click does, and [target] must be of
 * the type that case casts it to: 5 picks a gift amount in the gift panel's amount list, 6 opens a
 * game of the live room's game list.
 */
class ActionClickListener(@JvmField val target: Any, @JvmField val type: Int) :
    BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (type) {
            // The tapped amount becomes the panel's amount and is kept on the selected gift, whose
            // amount selectGift restores when the gift is picked again.
            5 -> {
                val panel = target as GiftPanelFragment
                val amountAdapter = panel.getAmountAdapter()
                val gear = amountAdapter.getItem(position) as? GiftCountGear ?: return
                amountAdapter.selectedPosition = position
                amountAdapter.notifyDataSetChanged()
                panel.selectAmount = gear.amount
                panel.giftAdapter.items?.getOrNull(panel.selectedPosition)?.let {
                    it.selectAmountPosition = position
                    it.selectAmount = gear.amount
                }
            }
            // The tapped game opens in the room: room event 4160 with the game, which the room's
            // game overlay launches (nothing else in the tree posts 4160), and the list closes.
            6 -> {
                val fragment = target as GameListFragment
                val game = adapter?.getItem(position) as? GameInfo ?: return
                EventBus.post(CodedStatus(4160, game))
                fragment.dismiss()
            }
        }
    }
}
