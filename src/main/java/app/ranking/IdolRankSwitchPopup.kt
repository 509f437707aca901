/*
 * Click handler that shows a dropdown popup under the clicked view offering to hide or show the
 * idol giving list. The label and its left icon are both chosen from isRefreshing at the moment
 * the popup is built. Tapping the label leads through IdolRankSwitchDialog and IdolRankSwitchApply
 * to the server request.
 */
package app.ranking

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.util3.ClickUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.user.UserTopIdolRankActivity
import com.beltevik.lib.images.LayoutInflaters

class IdolRankSwitchPopup(
  private val activity: UserTopIdolRankActivity,
) : Function1<View, Unit> {

  override fun invoke(it: View) {
    // A new popup is inflated on every click, with no parent for the inflated layout.
    val popupWindow = PopupWindow(LayoutInflaters.from(activity).inflate(R.layout.view_popup_switch_rank, null))
    val tvSwitchRank = popupWindow.contentView.findViewById<TextView>(R.id.tvSwitchRank)
    tvSwitchRank.text = ResourceUtils.getStringById(if (activity.isRefreshing) R.string.text_hide_giving_list else R.string.text_show_giving_list)
    tvSwitchRank.setCompoundDrawablesWithIntrinsicBounds(
      if (activity.isRefreshing) R.mipmap.ic_rank_switch_status_hide else R.mipmap.ic_rank_switch_status_show, 0, 0, 0
    )
    popupWindow.run {
      width = ViewGroup.LayoutParams.WRAP_CONTENT
      height = ViewGroup.LayoutParams.WRAP_CONTENT
      // Outside-touchable together with focusable lets touches outside the popup close it.
      isOutsideTouchable = true
      isFocusable = true
      showAsDropDown(it, 0, 0, Gravity.BOTTOM)
    }
    // Throttling limits how often rapid taps reach IdolRankSwitchDialog; the popup is handed on so
    // the switch callback can dismiss it.
    ClickUtils.setThrottledClickListener(
      tvSwitchRank,
      IdolRankSwitchDialog(activity, popupWindow)
    )
  }

}
