/*
 * Live-room controller that fills a float-animation queue and handles taps on its items. On event
 * code 4188 it takes the batch's target users and keeps, for guests, only those without a room
 * code. Each kept item is appended until the queue reaches the configured maximum, and playback
 * starts after each add. A tap logs an analytics event with the target and current room
 * identifiers. Unless the current room is closed, it may then switch to the tapped item's room by
 * setting the game id override and finishing the activity with a room event.
 */
package app.liveroom.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import analytics.sender.ShowOptions
import analytics.sender.report
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.camera.impl.AppLogger
import bus.EventPoster
import app.collect.AppUtils
import app.eventbus.RegisterEventBus as EventSubscriber
import app.gift.action.RoomFloatAnimController as QueueController
import app.handlers.LogMessages
import app.live.model2.EnterLiveRoomInfo
import app.live.model2.QueueBatch
import app.live.model2.RoomEvent2
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.text.StringDecoder
import app.util3.AppLogger as LogUtils
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventSubscriber
class ShowLongResRunnable(
    view: View,
    owner: LifecycleOwner,
    val animController: QueueController
) : BaseLiveController(view, owner) {

    init {
        // The tap is always logged first, so taps are reported even when the room is closed or no
        // switch follows.
        animController.itemClickListener = listener@{ data ->
            val isInterview = AppUtils.isInterviewMode()
            val targetInfo = data.liveInfo
            // canShow depends on the category and interview mode; it both picks the type parameter
            // key below and gates the room switch.
            val canShow = AppUtils.setTabVisibility(targetInfo?.category, isInterview)

            // 校验目标直播间与当前直播间
            val targetGameId = targetInfo?.gameId
            val targetRoomCode = targetInfo?.roomCode
            val curRoomCode = viewModel.roomCode.value

            val event = EventLogger(StringDecoder.decode("roo\$m_g%ift&_ba'nne(r_n)avi*gat+ion"))
            val typeKey = AppLogger.putTypedParam(
                canShow, event,
                StringDecoder.decode("sup\$por%t_r&oom'_ty(pe"),
                "roo\$m_t%ype"
            )
            // A missing category is logged as a decoded fallback value rather than null.
            event.putParam(typeKey, targetInfo?.category?.toString() ?: StringDecoder.decode("-1"))
            LogMessages.applyPendingParam(
                event,
                StringDecoder.decode("liv\$e_i%d"),
                targetRoomCode ?: StringDecoder.decode(""),
                "cur\$_li%ve_&id", curRoomCode
            )
            event.putParam(
                StringDecoder.decode("mod\$e_t%ype"),
                targetInfo?.variant ?: StringDecoder.decode("")
            )
            event.putParam(
                StringDecoder.decode("anc\$hor%_ui&d"),
                targetGameId ?: StringDecoder.decode("")
            )
            ShowOptions.invokeWithDefaults(event, false, 3)

            if (viewModel.isRoomClosed()) return@listener
            // The switch happens only when all of these hold: canShow is true, both ids are
            // non-empty, the target room differs from the current one, and the account is neither
            // party agency leader nor party anchor. Tapping an item for the room already open
            // therefore does nothing beyond logging.
            if (canShow &&
                !targetGameId.isNullOrEmpty() &&
                !targetRoomCode.isNullOrEmpty() &&
                curRoomCode != targetRoomCode &&
                !AccountRepository.isPartyAgencyLeader() &&
                !AccountRepository.isPartyAnchor()
            ) {
                // The target game id is stored before the activity is finished with the enter-room
                // event.
                viewModel.gameIdOverride.value = targetGameId

                AppUtils.finishActivityWithEvent(
                    activity,
                    RoomEvent2(
                        StringDecoder.decode("fro\$m_g%ift&_fl'oat"),
                        EnterLiveRoomInfo(targetGameId, targetRoomCode)
                    ), false
                )
                EventPoster.post(4117, null)
            }
        }
    }

    override fun bindView(view: View) {

    }

    override fun onRoomInfo(info: LiveRoomInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        when (event.code) {
            4188 -> {
                val data: QueueBatch? = event.payload as? QueueBatch
                // For a guest, an item whose liveInfo has a room code is dropped, while one with a
                // null liveInfo or an empty code is kept; non-guests keep every item.
                data?.targetUsers?.filter { !isGuest() || it.liveInfo?.roomCode.isNullOrEmpty() }
                    ?.forEach { item ->
                        val queue = animController.queue
                        LogUtils.d(
                            StringDecoder.decode("Roo\$mFl%oat&Ani'mCo(ntr)oll*er"),
                            StringDecoder.decode("add\$Dat%a ") + item +
                                StringDecoder.decode(" fl\$oat%Que&ue 'siz(e ") + queue.size +
                                StringDecoder.decode(" gi\$ftM%axL&en ") + animController.config.maxSize()
                        )
                        // 队列已满时只上报，不再加入
                        if (queue.size >= animController.config.maxSize()) {
                            // When the limit is reached, the item is reported but never queued or
                            // played.
                            EventLogger(StringDecoder.decode("gif\$t_b%ann&er_'siz(e_r)eac*h_l+imi,t")).report(5)
                            // Returning here only skips this item. Later items in the batch are
                            // checked again, and each one is reported while the queue stays full.
                            return@forEach
                        }
                        queue.add(item)
                        // playNext runs after every add, so a batch that adds three items calls it
                        // three times.
                        animController.playNext()
                    }
            }

        }
    }

}
