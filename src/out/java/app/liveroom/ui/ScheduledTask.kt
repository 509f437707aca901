/*
 * Suspending loop that shows queued lucky-gift win dialogs one at a time. While repeatCount is
 * non-zero, it pops an entry and inflates the small layout for the fish game or the regular layout
 * otherwise. It fills in the won coins and formatted gift amount, shows the dialog and records it
 * on dialogStack. It then waits showInterval before counting down.
 */
package app.liveroom.ui

import android.widget.TextView
import app.dialog5.InvokeOnClickListener
import app.shared.DialogViewHelper
import app.util3.DialogUtils
import app.util3.ResourceUtils
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters as InflaterHelper
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun ScheduledTask(
    repeatCount: Ref.IntRef,
    runnable: GameWinShareController
) {
    while (repeatCount.element != 0) {
        if (runnable.luckyGiftWonQueue.isNotEmpty()) {
            val context = runnable.activity
            val wonGiftWon = runnable.luckyGiftWonQueue.pop()
            val isFishGame = runnable.isFishGame
            val awesomeAction = AwesomeClickAction(runnable)

            val inflateView = if (isFishGame) {
                InflaterHelper.from(context)
                    .inflate(R.layout.dialog_share_gift_won_coins_small, null)
            } else {
                InflaterHelper.from(context)
                    .inflate(R.layout.dialog_share_gift_won_coins, null)
            }
            val dialog = DialogUtils.createCenterDialog(
                context, inflateView, isFishGame, isFishGame, matchWidth = true
            )
            val wonCoin = DialogViewHelper.findView(
                dialog, false, false, inflateView, R.id.tvWonDiamond
            ) as TextView
            val wonDes = inflateView.findViewById<TextView>(R.id.tvWonGiftNum)
            val awesome = inflateView.findViewById<TextView>(R.id.tvAweSome)


            wonCoin.text = wonGiftWon.wonCoins.toString()
            wonDes.text = String.format(
                ResourceUtils.getString(R.string.xml_text_lucky_gold_won_coins),
                wonGiftWon.giftAmount
            )

            // Clicks on this button are throttled and forwarded to the action built above for this
            // controller.
            awesome.setThrottledClickListener(InvokeOnClickListener(awesomeAction))

            // 显示弹窗
            dialog.show()

            // Pushing onto dialogStack keeps each shown dialog reachable after the loop moves on.
            runnable.dialogStack.push(dialog)

            delay(runnable.showInterval)

            // Each shown dialog uses one unit; for example, a starting count of 2 shows two
            // dialogs and then the loop ends.
            repeatCount.element--
        }
    }
}
