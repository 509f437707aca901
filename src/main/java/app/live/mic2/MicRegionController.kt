/*
 * Drives the mic seat grid of a live room and reacts only while the room's mode is chat.
 * onViewReady fetches two activity-scoped view models. setupMicRegion must run next, because it
 * builds the RecyclerView and MicSeatAdapter that every handler reads. Until then the adapter is
 * null and the handlers do nothing. EventBus subscribers on the main thread then change adapter
 * items in place: big emoji display and sending, layout switching for games, mic list refreshes
 * with remote stream muting, speaker volumes and income figures. lastMicUpdateTime and
 * awaitingFirstMicUpdate are shared between mic updates and are reset by onRoomInfo.
 */
package app.live.mic2

import app.achieve.MicSeatAdapter
import android.view.View
import androidx.appcompat.app.oq
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lO_2
import androidx.recyclerview.widget.RecyclerView
import app.eventbus.BindEventBus as EventBusTarget
import app.account3.AccountRepository
import app.analytics4.MicPositionManager
import app.call.report.CallStateGuard
import app.live.api.LiveApiService
import app.live.mic.MicVolumeDispatcher
import app.live.model.GameFlags
import app.live.model2.EmojiItem
import app.live.model2.MicIncomeUpdate
import app.live.model2.MicUpdate
import app.live.rtc.RtcManager
import app.evromex.CodedPayload
import app.evromex.CodedStatus
import app.liveroom.BackgroundRoomState
import app.liveroom.QuataTixController
import app.live2.BaseLiveController
import app.network.ServiceCache
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util5.LambdaWrapper
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.streammet.videocall.lib_commons.widget.list.WrapGridLayoutManager
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import analytics.params.LogHelper as ErrorLog
import analytics.params.LogHelper as MicUserLookup
import app.live.mic2.EmojiSendSuccessLogger as BigEmojiSentCallback
import app.live.mic2.EmojiSendFailureLogger as BigEmojiFailedCallback
import io.agora.rtc2.IRtcEngineEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.misc.LoadingDialogHelper as RequestRegistry
import kotlinx.coroutines.CoroutineStart
import strings.BuilderAppends
import tasks.DeferredTask

/**
 * micUpdateListener receives the raw volume array and the adapter items after every volume event,
 * including events the matching loop skipped.
 */
@EventBusTarget
class MicRegionController(
    v: View,
    owner: lO_2,
    isOwnerVisible: Boolean,
    val micUpdateListener: MicVolumeDispatcher
) : BaseLiveController(v, owner, isOwnerVisible) {

    /**
     * Stays null until setupMicRegion runs with a non-null room type, so every handler reaches it
     * through a safe call.
     */
    @JvmField var micAdapter: MicSeatAdapter? = null
    /**
     * Both view models come from the activity's ViewModelStore, so other components of the same
     * activity that ask for these classes get the same instances.
     */
    var micViewModel: QuataTixController? = null
    var roomViewModel: BackgroundRoomState? = null
    /**
     * Highest micUpdateAt applied so far. 0 after onRoomInfo, which lets the first positive
     * timestamp through.
     */
    var lastMicUpdateTime = 0L
    @JvmField var micRecyclerView: RecyclerView? = null
    /**
     * onGameStatusEvent does nothing unless this is true.
     */
    @JvmField var gameActive = false

    override fun bindView(v: View) {}

    override fun onViewReady() {
        val factory = activity.defaultViewModelProviderFactory
        val extras = activity.defaultViewModelCreationExtras
        micViewModel = ViewModelProvider(activity.viewModelStore, factory, extras)[QuataTixController::class.java]
        roomViewModel = ViewModelProvider(activity.viewModelStore, factory, extras)[BackgroundRoomState::class.java]
    }

    /**
     * Handles three codes: big emoji from another seat (4151), sending the current user's big
     * emoji (4150), and clearing all seats (4121).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(status: CodedStatus) {
        if (!isChatMode()) return
        when (status.code) {
            4151 -> {
                // Payloads that are not EmojiItem are ignored, as are senders whose mic is missing
                // or not taken.
                val emoji = status.payload as? EmojiItem ?: return
                val mic = viewModel.roomInfo.value?.getMicUserInfo(emoji.userId ?: AppUtils.decode(""), null)
                if (mic != null && mic.isTaken()) {
                    val adapter = micAdapter
                    val items = adapter?.items
                    if (items != null) {
                        for (item in items) {
                            if (item.micId == mic.micId) {
                                item.bigEmojiInfo = emoji
                                // Only the first item with a matching micId is updated.
                                return
                            }
                        }
                    }
                }
            }
            4150 -> {
                val emoji = status.payload as? EmojiItem
                val roomInfo = viewModel.roomInfo.value
                val mic = if (roomInfo != null) {
                    // Without room info there is no way to find the current user's mic, so nothing
                    // is sent.
                    MicUserLookup.findMyMic(AccountRepository.instance, roomInfo, null)
                } else {
                    null
                }
                if (mic != null && mic.isTaken()) {
                    val adapter = micAdapter
                    val items = adapter?.items
                    if (items != null) {
                        for ((index, item) in items.withIndex()) {
                            if (item.micId == mic.micId) {
                                // findViewByPosition returns null for rows that are not currently
                                // laid out, so a seat scrolled off screen returns here without
                                // sending anything.
                                val animView = micRecyclerView
                                    ?.layoutManager
                                    ?.findViewByPosition(index)
                                    ?.findViewById<AnimEffectView>(R.id.svgaBigEmoji)
                                    ?: return

                                val builder = StringBuilder()
                                builder.append(AppUtils.decode("isA\$nim%ati&ng="))
                                BuilderAppends.appendFlag(builder, animView.isPlaying, ",em\$oji%Id=")
                                AppLogger.instance.d(
                                    AppUtils.decode("Roo\$mMi%cRe&gio'nCo(ntr)oll*er"),
                                    builder.append(emoji?.emojiId == item.bigEmojiInfo?.emojiId).toString()
                                )

                                // A repeat of the emoji that is already animating gets a toast
                                // instead of a request. For example, if emoji 7 is playing,
                                // sending 7 shows the toast, while sending 9 goes on to the
                                // request.
                                if (
                                    animView.isPlaying &&
                                    emoji?.emojiId == item.bigEmojiInfo?.emojiId
                                ) {
                                    ToastUtils.showShortText(ResourceUtils.getStringById(R.string.try_again_later))
                                    return
                                }

                                // bigEmojiInfo is not set here. This closure is handed to the
                                // success callback, so a failed request leaves the seat unchanged.
                                val onSend = { item.bigEmojiInfo = emoji }
                                if (emoji == null) return
                                val liveId = roomParams?.liveId ?: return
                                val model = roomViewModel
                                // If onViewReady has not set roomViewModel, no request is made.
                                if (model != null) {
                                    val request = oq.bz(
                                        ServiceCache.create(LiveApiService::class.java, true, true)
                                            .sendBigEmoji(liveId, emoji.emojiId)
                                    )
                                    // Launching in the view model's viewModelScope ties the
                                    // request to that view model, which cancels it when cleared.
                                    // Result and error are observed against lifecycleOwner.
                                    request.launch(model.viewModelScope, CoroutineStart.DEFAULT)
                                    RequestRegistry.register(request)
                                    val sentCallback = BigEmojiSentCallback(onSend, emoji, this)
                                    request.observeResult(lifecycleOwner, sentCallback)
                                    request.observeError(lifecycleOwner, BigEmojiFailedCallback(emoji, this))
                                }
                                // Stops after the first matching seat, whether or not a request
                                // was sent.
                                return
                            }
                        }
                    }
                }
            }
            4121 -> {
                // Empties the grid by submitting a new empty list.
                micAdapter?.submitList(ArrayList())
                AppLogger.instance.d(
                    AppUtils.decode("Roo\$mMi%cRe&gio'nCo(ntr)oll*er"),
                    AppUtils.decode("EVE\$NT_%ROO&M_I'NFO(_CH)ANG*E m+ic ,res-et")
                )
            }
        }
    }

    /**
     * True only when roomInfo exists and its modeType equals MODE_CHAT. A missing roomInfo or any
     * other mode makes every subscriber return at once.
     */
    fun isChatMode(): Boolean = when (viewModel.roomInfo.value?.modeType) {
        RoomModeType.MODE_NONE.value -> false
        RoomModeType.MODE_CHAT.value -> true
        RoomModeType.MODE_VIDEO.value -> false
        else -> false
    }

    /**
     * Builds a new RecyclerView on each call and fills it with roomInfo.micList. Room type picks
     * the grid manager; with a null room type only a log is written and no adapter is attached to
     * the new view.
     */
    fun setupMicRegion(v: View, roomInfo: LiveRoomInfo) {
        micRecyclerView = RecyclerView(v.context).apply {
            id = R.id.rvMicRegion
        }

        val container = v.findViewById<ConstraintLayout>(R.id.micLayout)
        // Clearing micLayout first keeps repeated calls from stacking several grids. -1 in the
        // layout params is MATCH_PARENT for both sides.
        container.removeAllViews()
        container.addView(
            micRecyclerView,
            ConstraintLayout.LayoutParams(-1, -1)
        )

        val recyclerView = micRecyclerView
        if (recyclerView != null) {
            if (roomParams?.roomType == null) {
                AppLogger.instance.d(
                    AppUtils.decode("Roo\$mMi%cRe&gio'nCo(ntr)oll*er"),
                    AppUtils.decode("ini\$tMi%cRe&gio'n m(Roo)mPa*ram+s?.,roo-mTy.pe /is 0nul1l")
                )
            } else {
                // Types 2 and 1 get differently configured grid managers. Any other non-null type
                // gets no layout manager, and a RecyclerView without one lays out no rows.
                when (roomParams?.roomType) {
                    2 -> {
                        recyclerView.layoutManager = WrapGridLayoutManager(context, 5, 1, false, false)
                    }
                    1 -> {
                        recyclerView.layoutManager = WrapGridLayoutManager(context, 4, 0, false, false)
                    }
                }

                val adapter = MicSeatAdapter(null)
                adapter.itemType = roomParams?.roomType
                // smallLayout starts false; onGameStatusEvent later switches it to match the
                // game's visibility.
                adapter.smallLayout = false

                // Each seat click handler keeps this controller so it can reach its state.
                adapter.onItemClick = MicUserClickHandler2(this)
                adapter.onSeatLongClick = MicUserClickHandler(this)
                adapter.onSeatClick = MicUserActionHandler(this)

                micAdapter = adapter
                recyclerView.adapter = adapter
            }
        }

        // If no adapter exists this does nothing.
        micAdapter?.submitList(roomInfo.micList)

        // Posting defers the task until after this method returns and the view has been attached.
        micRecyclerView?.post(DeferredTask(this, 3))
    }

    /**
     * Resets both fields so the next room's first positive mic update is accepted and can report
     * statistics again.
     */
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        awaitingFirstMicUpdate = true
        lastMicUpdateTime = 0L
    }

    /**
     * Lets reportMicStatistics run at most once per room info: on the first accepted update with a
     * positive timestamp while an owner is present and the mic is enabled.
     */
    var awaitingFirstMicUpdate = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(status: GameFlags) {
        if (!isChatMode()) return
        if (gameActive) {
            val visible = status.visible
            // Reassigning the same adapter makes the RecyclerView drop its cached views and rebind
            // every seat with the new smallLayout.
            micAdapter?.smallLayout = visible
            micRecyclerView?.adapter = micAdapter
            micAdapter?.notifyDataSetChanged()

            val positions = MicPositionManager.micPositions
            // Positions are recomputed only if they were computed before. Clearing positions and
            // slots first stops stale coordinates from mixing with new ones.
            if (positions.isNotEmpty()) {
                positions.clear()
                MicPositionManager.micSlots.clear()
                MicPositionManager.calculateMicPositions(activity)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: LambdaWrapper) {
        val payload = event.payload
        if (!isChatMode()) return
        when (event.code) {
            // Mic list refresh. State is updated only for accepted updates, but the muting below
            // runs for every update with a non-empty list.
            77835 -> {
                val data = payload as? MicUpdate ?: return
                AppLogger.instance.d(
                    AppUtils.decode("Roo\$mMi%cRe&gio'nCo(ntr)oll*er"),
                    AppUtils.decode("cur\$Mic%Upd&ate'At=") + lastMicUpdateTime +
                            AppUtils.decode(",li\$veM%icN&imM'sg (mic)Upd*ate+At=") + data.micUpdateAt +
                            AppUtils.decode(" ch\$ang%eEv&ent'=") + data.changeEvent
                )

                val roomType = roomParams
                // A value of -1 forces a refresh, even with no room type. Otherwise the update
                // must be newer than lastMicUpdateTime and the room type must be known. For
                // example, with last=100, 90 is ignored, 120 is applied, and -1 is applied.
                if (
                    data.micUpdateAt == -1L ||
                    (data.micUpdateAt > lastMicUpdateTime && roomType?.roomType != null)
                ) {
                    AppLogger.instance.d(
                        AppUtils.decode("Roo\$mMi%cRe&gio'nCo(ntr)oll*er"),
                        AppUtils.decode("ref\$res%h m&ic")
                    )

                    micViewModel?.updateMicUserInfos(data.micList)
                    viewModel.roomInfo.value?.micList = data.micList
                    CallStateGuard.markMicUpdate(CallStateGuard)

                    // Only non-forced updates advance the timestamp. After a -1 refresh, last
                    // stays at 100 in the example above.
                    if (
                        data.micUpdateAt > lastMicUpdateTime &&
                        roomType?.roomType != null
                    ) {
                        lastMicUpdateTime = data.micUpdateAt
                    }

                    MicPositionManager.updateMicList(data.micList)

                    if (data.micUpdateAt > 0L && awaitingFirstMicUpdate) {
                        if (viewModel.hasOwner() && viewModel.isMicEnabled()) {
                            awaitingFirstMicUpdate = false
                            micViewModel?.reportMicStatistics()
                        }
                    }
                }

                val micList = data.micList
                if (!micList.isNullOrEmpty()) {
                    val pusher = getLivePusher()
                    // Stays true only while no mic with a valid uid has been handled
                    var isUserInCall = true
                    try {
                        // Each seat with uid > 0 is unmuted when taken and muted when free. For
                        // example, uid 5 taken gives mute=false. The owner goes through the live
                        // pusher; everyone else uses the shared RtcManager.
                        for (mic in micList) {
                            val uid = mic.uidInt
                            if (uid <= 0) continue
                            isUserInCall = false
                            val isTaken = mic.isTaken()

                            AppLogger.info(
                                AppUtils.decode("Roo\$mMi%cRe&gio'nCo(ntr)oll*er"),
                                uid.toString() +
                                        AppUtils.decode(" is\$Tak%enM&ic=") + isTaken +
                                        AppUtils.decode(",au\$dio% an&d v'ide(o m)ute* ") + !isTaken
                            )

                            if (isOwner()) {
                                pusher?.muteRemoteAudioStream(uid, !isTaken)
                                pusher?.muteRemoteVideoStream(uid, !isTaken)
                            } else {
                                val rtc = RtcManager.instance
                                rtc.muteRemoteAudioStream(uid, !isTaken)
                                rtc.muteRemoteVideoStream(uid, !isTaken)
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLog.appendErrorAndLog(
                            "dq-\$sec%uri&tyF'orE(ach) er*ror+ ",
                            StringBuilder(),
                            e,
                            AppLogger.instance,
                            AppUtils.decode("xhs\$-lo%g")
                        )
                    }

                    // The fallback applies only when no seat in the list had a positive uid and
                    // CallStateGuard reports no call. The owner then mutes all remote streams;
                    // other users only log.
                    if (isUserInCall) {
                        if (!CallStateGuard.isInCall()) {
                            if (isOwner()) {
                                AppLogger.info(
                                    AppUtils.decode("Roo\$mMi%cRe&gio'nCo(ntr)oll*er"),
                                    AppUtils.decode("mut\$eAl%lRe&mot'eAu(dio)Vid*eoS+tre,ams")
                                )
                                pusher?.muteAllRemoteAudioStreams(true)
                                pusher?.muteAllRemoteVideoStreams(true)
                            } else {
                                AppLogger.info(
                                    AppUtils.decode("Roo\$mMi%cRe&gio'nCo(ntr)oll*er"),
                                    AppUtils.decode("mut\$eAl%lRe&mot'eAu(dio)Vid*eoS+tre,ams- pa.rty")
                                )
                            }
                        }
                    }
                }
            }

            // Volume report: each seat's volumeInfo is set from the entry whose uid matches the
            // seat.
            77836 -> {
                val volumes =
                    payload as? Array<IRtcEngineEventHandler.AudioVolumeInfo>

                val items = micAdapter?.items
                if (items != null) {
                    // Without micViewModel no seat volumes are changed, but micUpdateListener is
                    // still called.
                    if (micViewModel != null) {
                        for (mic in items) {
                            var matchedVolume: IRtcEngineEventHandler.AudioVolumeInfo? = null

                            if (volumes != null) {
                                for (volume in volumes) {
                                    if (volume.uid.toString() == mic.uid) {
                                        matchedVolume = volume
                                        break
                                    } else if (volume.uid == 0) {
                                        val micUid = mic.uid
                                        val isMyMic = MicUserLookup.isCurrentUser(AccountRepository.instance, micUid)
                                        if (isMyMic) {
                                            matchedVolume = volume
                                            break
                                        }
                                    }
                                }
                            }

                            when {
                                // A seat that is no longer reported loses its previous volume. A
                                // seat that was already null is not written again.
                                matchedVolume == null && mic.volumeInfo != null -> {
                                    mic.volumeInfo = null
                                }
                                matchedVolume != null -> {
                                    mic.volumeInfo = matchedVolume
                                }
                            }
                        }
                    }

                    micUpdateListener.handleUnknownVolumeUsers(volumes, items)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMicEvent(event: CodedPayload) {
        if (!isChatMode()) return
        when (event.code) {
            // Income update. Events for another room are ignored after comparing liveId with the
            // current room id.
            86022 -> {
                val data = event.payload as? MicIncomeUpdate ?: return
                if (data.liveId != viewModel.getRoomId()) return

                AppLogger.info(
                    AppUtils.decode("Roo\$mMi%cRe&gio'nCo(ntr)oll*er"),
                    AppUtils.decode("EVE\$NT_%MIC&_IN'COM(E_U)PDA*TE +ite,m=") + data
                )

                val micList = micAdapter?.items
                val incomeList = data.data
                if (incomeList != null && micList != null) {
                    for (income in incomeList) {
                        // Each income goes to the first seat with the same uid. Incomes whose uid
                        // matches no seat are dropped.
                        val mic = micList.firstOrNull { it.uid == (income.uid ?: AppUtils.decode("")) }
                        if (mic != null) {
                            mic.micIncomeInfo = income

                            AppLogger.instance.d(
                                AppUtils.decode("Roo\$mMi%cRe&gio'nCo(ntr)oll*er"),
                                AppUtils.decode("upd\$ate%Mic&Inc'ome( mi)cIn*com+eIn,fo=") + mic.micIncomeInfo
                            )
                        }
                    }
                }
            }
        }
    }
}
