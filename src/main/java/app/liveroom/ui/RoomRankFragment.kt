/*
 * Shows the room anchor's rank on a clickable badge and keeps its visibility in step with room
 * state. onViewReady must run before onRoomInfo, because onRoomInfo uses the lateinit
 * rankViewModel to request the anchor's rank. Results go both to RoomRankBind for the view model
 * and to RankUpdateHandler, which sets rankData, the link and the text. onRoomUpdated and the 4125
 * event show or hide the badge based on rankHidden and rankData, and a click opens a URL built
 * from the stored link through the CallController service.
 */
package app.liveroom.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.eventbus.Subscribe
import app.live.api.LiveApiService
import app.live.model2.ActivityEntry
import app.live.model2.PkRoomState
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.liveroom.AppUtils
import app.liveroom.RoomRankBind
import app.liveroom.RoomRankViewModel
import app.network.ServiceCache
import app.call2.CallController
import unnamed.LogText as MessageBuilder
import app.text.StringDecoder
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.CoroutineStart
import org.greenrobot.eventbus.ThreadMode

@Subscribe
class RoomRankFragment(rootView: View, lifecycleOwner: LifecycleOwner) :
    BaseLiveController(rootView, lifecycleOwner) {

    lateinit var rankLayout: ConstraintLayout
    lateinit var rankText: TextView
    lateinit var rankViewModel: RoomRankViewModel
    /**
     * True when the viewer owns the room; it keeps the badge hidden whatever result arrives.
     */
    var rankHidden = false
    var roomId4: String? = null
    /**
     * Last rank entry; while it is null, room updates and events never show the badge.
     */
    var rankData: ActivityEntry? = null

    public override fun bindView(rootView: View) {
        rankLayout = rootView.findViewById(R.id.clRoomAnchorRank)
        rankText = rootView.findViewById(R.id.tvRankContent)
        rankLayout.setOnClickListener(RoomRankClickListener(rankLayout, this))

        // Shows rank 0 until a result arrives.
        setRankNumber(0)
    }

    public override fun onViewReady() {
        rankViewModel = activity.let { host ->
            ViewModelProvider(host.viewModelStore, host.defaultViewModelProviderFactory, host.defaultViewModelCreationExtras)
        }[RoomRankViewModel::class.java]
    }

  public override fun onRelease() {}

  @SuppressLint("SetTextI18n")
  fun setRankNumber(rankNumber: Int) {
    rankText.text = StringDecoder.decode("NO.") + rankNumber
  }

  public override fun onRoomInfo(liveRoomInfo: LiveRoomInfo) {
    rankHidden = liveRoomInfo.isOwner
    // No request is sent when the room info has no anchor info or no anchor uid.
    liveRoomInfo.anchorInfo?.run {
      anchorUid?.let { safeAnchorUid ->
        val roomType = liveRoomInfo.roomType
        val localViewModel = this@RoomRankFragment.rankViewModel
        val task = androidx.appcompat.app.oq.bz(
          ServiceCache.getService(
            LiveApiService::class.java, true, true
          ).getRoomRank(StringDecoder.decode("cha\$rm_%sta&r_r'ank"), safeAnchorUid, roomType, 1)
        )
        // Registers the view model binding before fetching, then attaches the view update to
        // lifecycleOwner.
        task.callbacks.register(null, RoomRankBind(localViewModel))
        task.fetch(localViewModel.viewModelScope, CoroutineStart.DEFAULT)
        task.onSuccess(lifecycleOwner, RankUpdateHandler(this@RoomRankFragment))
      }
    }
  }

  public override fun onResumed() {}

  override fun onRoomUpdated(state: PkRoomState) {
    // Only shows the badge again; a PK-live state does not hide it here.
    if (!state.isPkLive && !rankHidden && rankData != null) {
      rankLayout.setVisibility(View.VISIBLE)
    }
  }

  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: CodedStatus) {
        if (event.code == 4125) {
            // StateChangeHandler posts this code with a Boolean; true hides the badge, and false
            // shows it again under the same conditions as onRoomUpdated.
            val booleanValue = event.value as Boolean
            if (booleanValue) {
                rankLayout.visibility = View.GONE
            } else if (!rankHidden && rankData != null) {
                rankLayout.visibility = View.VISIBLE
            }
        }
    }

    class RoomRankClickListener(
        private val rankLayout: ConstraintLayout,
        private val fragment: RoomRankFragment
    ) : View.OnClickListener {

        /**
         * Clicks are blocked for 600 ms; a non-empty link opens a guide with a URL built from it,
         * and a missing CallController service throws before the re-enable is posted.
         */
        override fun onClick(v: View?) {
            rankLayout.isClickable = false
            val link = fragment.roomId4
            if (!link.isNullOrEmpty()) {
                val url = AppUtils.buildRankUrl(
                    fragment.roomId4, StringDecoder.decode("ran\$k_c%har&m_q'uee(n")
                )
                val service = AppJoint.service(CallController::class.java)
                    ?: throw IllegalStateException(
                        MessageBuilder.build("Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e").toString()
                    )
                (service as CallController).showGuide(fragment.context, url)
            }
            rankLayout.postDelayed(RoomRankReenableRunnable(rankLayout), 600L)
        }

        class RoomRankReenableRunnable(private val rankLayout: View) : Runnable {
            override fun run() {
                rankLayout.isClickable = true
            }
        }
    }
}
