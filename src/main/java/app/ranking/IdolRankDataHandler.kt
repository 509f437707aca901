/*
 * Applies a loaded idol rank response to the activity, using only the first dataList entry. It
 * records the week, sets the week label and countdown visibility, and replaces the adapter
 * contents with that entry's items. It then restarts the countdown ticker and the visibility flag
 * from that entry's extendStr JSON. A null response or an empty dataList leaves the screen
 * untouched.
 */
package app.ranking

import androidx.lifecycle.lifecycleScope
import app.diagnostics.setInvisible
import app.diagnostics.setVisible
import app.strings.StringDecoder
import app.util3.ResourceUtils
import app.util3.observeFlow as ticker
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.user.UserTopIdolRankActivity
import chat.beltevik.videocall.lib_commons.model.UserGiftRankInfo
import com.google.gson.JsonParser

class IdolRankDataHandler(
  private val activity: UserTopIdolRankActivity,
  private val weekType: Int,
) : Function1<UserGiftRankInfo?, Unit> {

  override fun invoke(rankInfo: UserGiftRankInfo?) {
    if (rankInfo == null) return
    val info = rankInfo.dataList.getOrNull(0) ?: return
    activity.weekIndex = weekType
    // Week 0 shows the this-week label and any other week the last-week label; IdolRankWeekToggle
    // reads this label back to choose the next request.
    activity.changeWeekView.text = ResourceUtils.getStringById(if (weekType == 0) R.string.gift_rank_top_this_week else R.string.gift_rank_top_last_week)
    activity.countDownView.setInvisible(weekType == 0)
    activity.rankList.removeAllViews()
    activity.adapter.data.clear()
    activity.adapter.setNewData(null)
    activity.adapter.setNewData(info.itemList)
    activity.emptyView.setVisible(info.itemList.size <= 0)
    // extendStr must parse as a JSON object holding both keys read below; malformed text, a
    // non-object or a missing key throws here.
    val jsonObject = JsonParser.parseString(info.extendStr).asJsonObject
    // The previous ticker is cancelled before the new one is stored, so a single countdown writes
    // to countDownView.
    activity.request?.cancel()
    activity.request = ticker(jsonObject.get(StringDecoder.decode("cou\$ntd%own&_se'c")).asInt, activity.lifecycleScope, IdolCountdownTextUpdater(activity))
    activity.isRefreshing = jsonObject.get(StringDecoder.decode("sho\$w_r%ank")).asBoolean
  }

}
