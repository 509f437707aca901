/*
 * Shows two horizontal gift-contribution lists, the own side on the left and the PK target on the
 * right, and opens a contribution-rank dialog when either side is tapped. The lists start from
 * PKRoomGiftRankInfo.add(3, …) data, set both after the first layout and in onViewReady, and reset
 * to it on an ok match result. They are then replaced from room info when its room id differs from
 * rankViewModel.currentRoomId, and from rank-change signal 69639. The dialog gets its settings
 * through static fields of PkContributeRankDialog, set before the fragment transaction. Its shared
 * instance is cleared when the host lifecycle is destroyed and dismissed once the room is no
 * longer PK live.
 */
package app.live.pk

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.EventLogger
import app.eventbus.BindEventBus
import app.lifecycle.LifecycleOwnerFinder
import app.live.model2.PkRoomState
import app.live2.BaseLiveController
import app.liveroom.PkCountdownViewModel
import app.pk.dialog.PkContributeRankDialog
import app.pk.message.AnchorPkMatchResultCmd
import app.pk.message.PkContributionRankCmd
import app.pridador.PridaDorRankProvider
import app.strings.StringDecoder
import app.tracking.EventReporter
import app.util3.AppLogger
import app.util3.LifecycleDestroyObserver
import app.widget.PagerItemDecoration
import live.room.model.CallSignalCmdA
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.PKRoomGiftRankInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PkRankFragment(
    root: View, lifecycleOwner: LifecycleOwner
) : BaseLiveController(root, lifecycleOwner) {
    lateinit var leftRankList: RecyclerView
    private lateinit var rightRankList: RecyclerView
    @JvmField var rankType: Int = 0
    /**
     * The left adapter is built with false and the right one with true.
     */
    private lateinit var leftAdapter: PridaDorRankProvider
    private lateinit var rightAdapter: PridaDorRankProvider
    private lateinit var leftClickView: View
    private lateinit var rightClickView: View

    private lateinit var rankViewModel: PkCountdownViewModel

    override fun bindView(root: View) {
        rankViewModel = ViewModelProvider(activity!!)[PkCountdownViewModel::class.java]
        leftRankList = root.findViewById(R.id.pk_left_rank)
        rightRankList = root.findViewById(R.id.pk_right_rank)
        leftClickView = root.findViewById(R.id.rank_left_click)
        rightClickView = root.findViewById(R.id.rank_right_click)
        leftAdapter = PridaDorRankProvider(false)
        rightAdapter = PridaDorRankProvider(true)
        // Each RecyclerView needs its own LayoutManager, because one manager can be attached to
        // only one list. The single decoration is shared by both lists.
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val manager1 = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val decoration = PagerItemDecoration().apply{
            this.applyDefaultSpacing()
        }
        leftRankList.adapter = leftAdapter
        leftRankList.layoutManager = manager
        leftRankList.addItemDecoration(decoration)

        rightRankList.adapter = rightAdapter
        rightRankList.layoutManager = manager1
        rightRankList.addItemDecoration(decoration)

        // Posting defers the seeding until the list's queue runs. onViewReady seeds again, so both
        // lists may be filled twice.
        leftRankList.post {
            initRankData()
        }
        // The left card opens the dialog on its first tab, the right card on the other.
        leftClickView.setOnClickListener {

            showRankDialog(true)
        }
        rightClickView.setOnClickListener {
            showRankDialog(false)
        }

    }



    override fun onViewReady() {
        initRankData()
    }

    override fun onRelease() {
    }



    companion object {
        /** [showRankDialog] in the static form the rank cards' click listeners (Java) call, the fragment first. */
        @JvmStatic
        fun showRankDialog(fragment: PkRankFragment, onLeft: Boolean) = fragment.showRankDialog(onLeft)
    }

    /**
     * The room id falls back to a decoded default when ownerSessionId is null. The anchor id is
     * asserted non-null below.
     */
    private fun showRankDialog(onLeft: Boolean) {
        val roomId = viewModel.ownerSessionId.value ?: StringDecoder.decode("")
        val anchorId = viewModel.targetAnchorUid()
        val activity = this.activity
        // The dialog is opened only while the activity is neither finishing nor destroyed. The
        // click event below is logged in every case.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // Settings go through static fields rather than fragment arguments, so they must be
            // written before the transaction is committed.
            PkContributeRankDialog.tabKeyFirst = roomId
            PkContributeRankDialog.tabKeySecond = anchorId!!
            PkContributeRankDialog.startOnFirstTab = onLeft
            PkContributeRankDialog.dialogHeight = rankType
            // drop the shared dialog reference once the host is destroyed
            val lifecycle = LifecycleOwnerFinder.find(activity)?.lifecycle
            // If no lifecycle is found, this path never clears the instance. Each call with a live
            // lifecycle adds one more destroy observer.
            if (lifecycle != null) {
                val onDestroy = { PkContributeRankDialog.instance = null }
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    onDestroy()
                } else {
                    lifecycle.addObserver(LifecycleDestroyObserver(lifecycle, onDestroy))
                }
            }
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val tag = StringDecoder.decode("PKR\$oom%Con&tri'but(eRa)nkD*ial+og")
            // An existing fragment with the same tag is only shown again, so this path adds at
            // most one dialog per tag. The instance field is updated only when a new dialog is
            // created.
            val fragment = fragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                transaction.show(fragment)
            } else {
                val dialog = PkContributeRankDialog()
                PkContributeRankDialog.instance = dialog
                transaction.add(dialog, tag)
            }
            // commitAllowingStateLoss lets the commit happen even after the activity's state was
            // saved, where commit would throw. The state change can then be lost.
            transaction.commitAllowingStateLoss()
        }

        val type = StringDecoder.decode("cli\$ck")
        val event = EventLogger(StringDecoder.decode("pk_\$ran%k"))
        event.putParam(StringDecoder.decode("typ\$e"), type)
        EventReporter.report(event, false, 3)
    }

    override fun onRoomUpdated(roomState: PkRoomState) {
        // When PK ends, an open dialog is dismissed. With no instance, nothing happens.
        if (!roomState.isPkLive) {
            PkContributeRankDialog.instance?.dismiss()
        }
    }

    override fun onRoomInfo(roomState: LiveRoomInfo) {
        if (roomState.isPkLive) {
            // 刷新礼物贡献榜数据
            if (rankViewModel.currentRoomId != roomState.roomId) {
                AppLogger.d(
                    StringDecoder.decode("Roo\$mPK%Gif&tRa'nkC(ont)rol*ler"),
                    StringDecoder.decode("ent\$erR%oom&Upd'ate(Dat)a")
                )
                leftAdapter.setNewData(roomState.pkInfo?.selfInfo?.topRankList)
                rightAdapter.setNewData(roomState.pkInfo?.pkTargetInfo?.topRankList)
            }
        }
    }

    private fun initRankData() {
        // 贡献榜初始数据
        AppLogger.d(
            StringDecoder.decode("Roo\$mPK%Gif&tRa'nkC(ont)rol*ler"),
            StringDecoder.decode("ini\$tRa%nkD&ata")
        )
        // Own side uses true and the target side false, with the same count 3.
        val ownerList = PKRoomGiftRankInfo.add(3, true)
        val anchorList =
            PKRoomGiftRankInfo.add(3, false)
        leftAdapter.setNewData(ownerList)
        rightAdapter.setNewData(anchorList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(signal: CallSignalCmdA) {
        mapView(signal)
    }

    private fun mapView(signal: CallSignalCmdA) {
        val data = signal.payload
        when (signal.code) {
            69636 -> {
                // The payload for 69636 is expected to be an AnchorPkMatchResultCmd. The hard cast
                // throws on anything else.
                val pkResultData = data as AnchorPkMatchResultCmd
                // An ok result resets both lists to the initial data; other results leave them as
                // they are.
                if (pkResultData.isResultOk) {
                    initRankData()
                }
            }
            69639 -> {
                // Rank changes replace the whole left list with meList and the right list with
                // targetList.
                val rankData = data as PkContributionRankCmd
                leftAdapter.setNewData(rankData.meList)
                rightAdapter.setNewData(rankData.targetList)
                AppLogger.d(
                    StringDecoder.decode("Roo\$mPK%Gif&tRa'nkC(ont)rol*ler"),
                    StringDecoder.decode("EVE\$NT_%PK_&ROO'M_G(IFT)_RA*NK_+CHA,NGE")
                )
            }
        }
    }

}
