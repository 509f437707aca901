/*
 * Shows a fans-rank count button in a live room and hosts a FansRankFragment as a child of the
 * owning Fragment. bindView must run first: it creates the store, wires the click handler,
 * attaches the fragment and starts the visibility collection. onRoomInfo then fetches the top-fans
 * rank, writes the short-formatted coin count into the button and saves the response as JSON in
 * the store. Event-bus subscribers update the count or the stored lists from WeekRankEvent, and
 * hide the fragment on command 8207.
 */
package live.room.ui

import analytics.event.TrackEvent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.f2
import app.analytics.sender.EventSender as EventLogger
import app.analytics4.RoomTracker
import app.diagnostics.addFragment
import app.diagnostics.setVisible
import app.event2.WeekRankEvent
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.json.JsonUtil
import app.live.api.LiveApiService
import app.live.model2.DailyCoinsInfo
import app.live2.BaseLiveController
import app.liveroom.SeatListViewModel
import app.misc.makeVisible
import app.network.ServiceCache
import app.storage.StoreHolder
import app.util4.AppUtils
import chat.room.ui.FansRankFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import live.room.model.CallSignalCmdB
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import strings.StringCipher

@BindEventBus
class FansRankPanel(rootView: View, owner: LifecycleOwner) :
    BaseLiveController(rootView, owner) {

    private lateinit var rootView: View
    private var fansRankFragment: FansRankFragment? = null
    private lateinit var fansRankCountView: TextView

    /**
     * Combined with the coin-rank flow in flowControlVisible; because it is a public field, any
     * holder of this panel can set its value to false to hide the count without changing the
     * coin-rank state.
     */
    @JvmField var isVisibleFlow: MutableStateFlow<Boolean>? = null

    /**
     * Obtained lazily in onRoomInfo from the activity's ViewModelProvider; its viewModelScope runs
     * the fans-rank request.
     */
    private var viewModel9: SeatListViewModel? = null

    // 存储粉丝榜信息数据
    private var infoStore: StoreHolder? = null

    override fun bindView(convertView: View) {
        // A new holder is made on each bind, and its store is cleared before any rank info is
        // written to it.
        infoStore = StoreHolder()
        infoStore!!.store.clear()

        rootView = convertView.findViewById(R.id.rootFansRank)
        fansRankCountView = convertView.findViewById(R.id.tvFansRank)
        rootView.makeVisible()


        fansRankCountView.setOnClickListener {
            // Clicks stay disabled until the 600 ms postDelayed below re-enables them, so rapid
            // taps cannot restart the transition or send duplicate tracking events.
            fansRankCountView.isClickable = false
            fansRankFragment?.apply {
                val transition: Transition = f2()
                transition.setDuration(200L)
                transition.addTarget(contentLayout)
                TransitionManager.beginDelayedTransition(contentLayout, transition)
                contentLayout.setVisible(true)
                // When the first page is already showing, command 8208 is posted instead of
                // switching pages; otherwise the pager moves to page 0.
                if (viewPager.currentItem == 0) {
                    EventBus.post(CallSignalCmdB(8208, 0))
                } else {
                    viewPager.setCurrentItem(0)
                }
            }

            val action = StringCipher.decode("cli\$ck")
            val anchorId = RoomTracker.anchorId ?: StringCipher.decode("")
            // Falls back to -1 when roomParams or its room type is null; the next line throws if
            // viewModel is null.
            val roomType = (roomParams?.roomType ?: -1).toString()
            val modeType = viewModel!!.modeCode.toString()
            val event = TrackEvent(StringCipher.decode("liv\$e_u%ser&_li'st"))
            event.put(StringCipher.decode("eve\$nt_%act&ion"), action)
            event.put(StringCipher.decode("anc\$hor%_ui&d"), anchorId)
            event.put(StringCipher.decode("roo\$mTy%pe"), roomType)
            event.put(StringCipher.decode("mod\$e_t%ype"), modeType)
            EventLogger.shared.send(event, false, 3)
            fansRankCountView.postDelayed({
                fansRankCountView.isClickable = true
            }, 600L)

        }

        val roomInfoResponseMessage = roomParams
        // The room parameters reach the fragment as a Parcelable argument and are null when
        // roomParams is null.
        val fansRankFragment = FansRankFragment().apply {
            arguments = Bundle().apply {
                putParcelable(StringCipher.decode("roo\$m_d%ata"), roomInfoResponseMessage)
            }
        }
        this.fansRankFragment = fansRankFragment
        (lifecycleOwner as Fragment).childFragmentManager.addFragment(R.id.fansRankContainer, fansRankFragment)
        // This initial text stays until onRoomInfo or a WeekRankEvent with coinCount 2 replaces
        // it.
        fansRankCountView.text = StringCipher.decode("0")

        // Must be assigned before flowControlVisible, which dereferences it with !!.
        isVisibleFlow = MutableStateFlow(true)
        flowControlVisible()


    }




    override fun onRelease() {

    }

    private fun flowControlVisible() {
        // Runs for the owner's lifecycleScope; combine emits only once both flows have a value and
        // re-evaluates the AND on every change, e.g. coin-rank true and isVisibleFlow false hides
        // the count.
        lifecycleOwner.lifecycleScope.launch {
            viewModel!!.gameStateHolder.coinRankFlow
                .combine(isVisibleFlow!!) { game, above ->
                    game && above
                }
                .collect { isVisible ->
                    fansRankCountView.setVisible(isVisible)
                }
        }
    }

    override fun onRoomInfo(liveRoomInfo: LiveRoomInfo) {
        val streamId = liveRoomInfo.roomId
        val liveId = liveRoomInfo.liveId
        if (viewModel9 == null) {
            // The view model is fetched once and reused, even on calls where the room ids turn out
            // to be missing.
            viewModel9 = ViewModelProvider(activity)[SeatListViewModel::class.java]
        }

        // Without both ids no request is made and the count keeps its previous text.
        if (streamId == null || liveId == null) {
            return
        }
        val request = oq.bz(
            ServiceCache.getService(LiveApiService::class.java, true, true)
                .getTopFansRank(streamId, liveId)
        )
        request.enqueue(viewModel9!!.viewModelScope, CoroutineStart.DEFAULT)
        // Null results are ignored; a non-null result sets the count from displayDailyCoins and
        // overwrites the stored JSON under the same key that onRefreshFansRankEvent writes.
        request.result.observe(null) { dailyCount ->
            if (dailyCount != null) {
                fansRankCountView.text =
                    AppUtils.formatCountShort(dailyCount.displayDailyCoins)
                if (infoStore != null) {
                    val info = JsonUtil.toJson2(dailyCount)
                    infoStore!!.store.putNow(StringCipher.decode("fan\$s_r%ank&_in'fo"), info)
                }

            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFansRankEvent(event: WeekRankEvent) {
        // coinCount selects the action: 1 rebuilds the daily and weekly lists from split strings
        // and stores them, 2 only updates the displayed count, and any other value does nothing.
        when (event.coinCount) {
            1 -> {
                val dailyCount = DailyCoinsInfo()
                if (event.weekUid != null) {
                    val weeklyCountStr = event.weekUid.split(StringCipher.decode(","))
                    dailyCount.daily = ArrayList(weeklyCountStr)
                }
                // A null channelCode leaves weekly at the DailyCoinsInfo default, and a null
                // weekUid does the same for daily.
                if (event.channelCode != null) {
                    val channelCode = event.channelCode.split(StringCipher.decode(","))
                    dailyCount.weekly = ArrayList(channelCode)
                }
                // This replaces any JSON saved by onRoomInfo, so the stored object holds only the
                // lists set here plus defaults.
                if (infoStore != null) {
                    val infoStr = JsonUtil.toJson2(dailyCount)
                    infoStore!!.store.putNow(StringCipher.decode("fan\$s_r%ank&_in'fo"), infoStr)
                }

            }

            2 -> {
                fansRankCountView.text =
                    AppUtils.formatCountShort(event.rank)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(roomEvent : CallSignalCmdB) {
        val iM = roomEvent.cmd
        // Only command 8207 is handled; nothing happens if the fragment was never attached.
        if (iM == 8207) {
            fansRankFragment?.playHideAnimation()
        }
    }
}
