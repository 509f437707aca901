/*
 * Wires the room's bottom "more" button and its two badges. A click posts an event, reports a
 * tracking event chosen by ownership, and leaves the button unclickable for 600 ms. Two coroutines
 * in the lifecycle owner's scope feed the badges. One ORs two red-dot key checks with the view
 * model's owner flow to show the dot. The other rebuilds a list of option visibility flows
 * whenever the room parameters change and shows the "new" badge while any is true.
 */
package app.liveroom.ui

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.asFlow
import androidx.lifecycle.lO_2
import app.account3.AccountRepository
import app.analytics4.AnyTrueFlow
import app.analytics4.LabVisibleParams
import app.analytics4.OptionKeys
import app.analytics4.RoomTracker
import app.avatar3.ConfigState
import app.buildconfig.IS_INTERVIEW
import app.diagnostics.setVisible
import app.eventbus.EventBus
import app.live.model2.CodedResult
import app.live2.BaseLiveController
import app.text.StringObfuscator
import app.util3.AppLogger
import app.util3.ContainsKeyFlow
import app.util3.RedDotStore
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import unnamed.ChatHelperUtils

/**
 * 房间底部更多按钮视图管理
 * 主要处理工具按钮的交互逻辑
 */
class RoomMoreViewHolder(rootView: View, lifecycle: lO_2) : BaseLiveController(rootView, lifecycle) {
    override fun bindView(rootView: View) {
        val ivMore = rootView.findViewById<ImageView>(R.id.ivMore)
        val dot = rootView.findViewById<View>(R.id.iv_bottom_more_red_dot)
        val commTask = rootView.findViewById<View>(R.id.iv_bottom_more_new)
        // The listener keeps this holder so isOwner() is read at click time, not at bind time.
        ivMore?.setOnClickListener(MoreClickListener(ivMore, this))
        ChatHelperUtils.lifecycleScope(lifecycleOwner).launch {
            // Each collector runs in its own child coroutine, so the badge collector starts
            // without waiting for the red-dot collection to finish.
            launch {
                // combine waits until all three flows have emitted once, then re-evaluates on
                // every change; for example, task false, anchor task false and owner true still
                // show the dot.
                combine(
                    ContainsKeyFlow(RedDotStore.redDotMap, StringObfuscator.decodeNoise("me_\$tas%k")),
                    ContainsKeyFlow(RedDotStore.redDotMap, StringObfuscator.decodeNoise("me_\$anc%hor&_ta'sk")),
                    mViewModel.hasOwnerFlow
                ) { hasTask, anchorTask, hasMessage ->
                    AppLogger.instance.d(
                        StringObfuscator.decodeNoise("Roo\$mBo%tto&mMo'reB(tnC)ont*rol+ler"),
                        StringObfuscator.decodeNoise("sho\$w m%ore& re'd d(ot:) ta*sk ") + hasTask + StringObfuscator.decodeNoise(", m\$ess%age&: ") + hasMessage + StringObfuscator.decodeNoise(" an\$cho%rTa&sk=") + anchorTask
                    )
                    hasTask || hasMessage || anchorTask
                }.collect(
                    RedDotEmitter(
                        dot
                    )
                )
            }
            // filterNotNull holds this combine back until both roomInfo and ownerSessionId have
            // non-null values.
            launch {
                // distinctUntilChanged drops equal parameter sets, and collectLatest cancels the
                // previous inner collection before building a new list, so stale option flows stop
                // updating the badge.
                combine(
                    mViewModel.roomInfo.asFlow().filterNotNull(),
                    mViewModel.ownerSessionId.asFlow().filterNotNull(),
                    ConfigState.statusFlow
                ) { roomInfo, ownerSessionId, conf ->
                    LabVisibleParams(
                        roomInfo.roomType,
                        IS_INTERVIEW,
                        roomInfo.modeType,
                        isOwner(),
                        AccountRepository.uid == ownerSessionId,
                        roomInfo.switchConfig?.isShowRoomBackground == true,
                        conf
                    )
                }.distinctUntilChanged().collectLatest { params ->
                    val chats = OptionKeys.stickers
                    val chatTask = OptionKeys.signAndTask
                    val task = OptionKeys.bottomAnchorTask
                    val chatMessage = OptionKeys.bottomMessage
                    val pushRoom = params.isPushRoom
                    val isAnchor = params.isAnchor
                    val visibleFlows = mutableListOf<Flow<Boolean>>()
                    // Only room types 0, 1 and 2 add flows; any other value leaves the list empty
                    // and the badge hidden.
                    when (params.roomType) {
                        // The message option is always watched; stickers need both anchor and push
                        // room; the anchor task needs the anchor.
                        0 -> {
                            visibleFlows.add(chatMessage.visibleFlow)
                            if (isAnchor && pushRoom) {
                                visibleFlows.add(chats.visibleFlow)
                            }
                            if (isAnchor) {
                                visibleFlows.add(task.visibleFlow)
                            }
                        }
                        1 -> {
                            visibleFlows.add(chatMessage.visibleFlow)
                            // The anchor task wins over sign-and-task, so a non-anchor gets
                            // sign-and-task only when canSignAndTask is true.
                            when {
                                isAnchor -> {
                                    visibleFlows.add(task.visibleFlow)
                                }
                                params.canSignAndTask -> {
                                    visibleFlows.add(chatTask.visibleFlow)
                                }
                            }
                            if (isAnchor && pushRoom) {
                                visibleFlows.add(chats.visibleFlow)
                            }
                        }
                        2 -> {
                            visibleFlows.add(chatMessage.visibleFlow)
                            when {
                                isAnchor -> {
                                    visibleFlows.add(task.visibleFlow)
                                    // Only video mode adds beauty and stickers here, and stickers
                                    // do not need a push room in this branch.
                                    if (params.modeType == RoomModeType.MODE_VIDEO.value) {
                                        visibleFlows.add(OptionKeys.videoPartyBeauty.visibleFlow)
                                        visibleFlows.add(chats.visibleFlow)
                                    }
                                }
                                params.canSignAndTask -> {
                                    visibleFlows.add(chatTask.visibleFlow)
                                }
                            }
                            // The background option depends only on ownership and the room's
                            // switch config, not on the anchor branch above.
                            if (params.isOwner && params.enableShowBackground) {
                                visibleFlows.add(OptionKeys.background.visibleFlow)
                            }
                        }
                    }
                    // An empty list becomes a single false, so the badge is set to GONE once; for
                    // example, roomType 3 hides it.
                    val async =
                        if (visibleFlows.isEmpty()) flowOf(false) else AnyTrueFlow(*visibleFlows.toTypedArray())
                    async.collect(
                        VisibilityEmitter(
                            commTask
                        )
                    )
                }
            }
        }
    }

    /**
     * Room info reaches this holder through mViewModel.roomInfo in bindView, so nothing is done
     * here.
     */
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
    }

    /**
     * Both collectors end with the lifecycle scope, so no cleanup is done here.
     */
    override fun onRelease() {
    }

    /**
     * 更多按钮点击事件监听
     * 主要处理按钮的点击和埋点上报
     */
    class MoreClickListener(private val view: ImageView, private val holder:
    RoomMoreViewHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            // Clickability is turned off first, so taps within the next 600 ms are ignored.
            view.isClickable = false
            EventBus.post(CodedResult(81926, null))
            // The first argument is chosen by holder.isOwner(); the second is the same for every
            // click.
            RoomTracker.reportRoomEvent(
                if (holder.isOwner()) StringObfuscator.decodeNoise("pus\$h_r%oom") else StringObfuscator.decodeNoise("liv\$e_r%oom"),
                StringObfuscator.decodeNoise("roo\$m_m%ore&_cl'ick")
            )
            // The runnable restores clickability after 600 ms on the view's message queue.
            view.postDelayed(ReenableClickRunnable(view), 600)
        }

        /**
         * 重新启用按钮点击
         */
        class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 红点发射器
     */
    class RedDotEmitter(private val view: View?) : FlowCollector<Boolean> {
        /**
         * A null view makes this collector do nothing, so a missing dot layout is tolerated.
         */
        override suspend fun emit(value: Boolean) {
            view?.setVisible(value)
        }
    }

    /**
     * 可见参数发射器
     */
    class VisibilityEmitter(private val view: View) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // GONE rather than INVISIBLE, so the hidden badge takes no layout space.
            view.visibility = if (value) View.VISIBLE else View.GONE
        }
    }
}
