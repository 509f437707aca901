/*
 * Drives a swipeable wall of live rooms on a live-room screen. bindView reads the views, fixes the
 * session id, installs the blur layout's scroll callback, shows the guide tip and loads the first
 * list. Event-bus events and the view model's error values then hide or update the blur cover.
 * loadMore pages further rooms from roomService into blurLayout's data list, using the shared
 * currentLiveId and this controller's sessionId. Most fields are lateinit and set in bindView, so
 * bindView must run before any other method; onRelease cancels what it left running.
 */
package app.liveroom3

import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import analytics.params.DelayedTask
import analytics.params.StringLayoutUtils
import app.account3.AccountRepository
import app.call2.CallController
import live.room.model.CallSignalCmdA as CallSignalEvent
import app.chat.floatwindow.DialogManager
import chat.room.state.ChatRoomDataSource
import org.greenrobot.eventbus.Subscribe as BusSubscribe
import app.eventbus.EventBus
import app.eventbus.RegisterEventBus as EventBusAware
import app.gift.action.BlurFlowCollectJob
import app.live2.BaseLiveController
import app.liveroom.ui.RechargeRewardController
import app.evromex.CodedStatus
import app.profile2.UserDialogController
import app.tasks.ActionRunnable as TaskRunnable
import app.diagnostics.MmkvStore
import app.tasks.ActionRunnable as RoomSwitchTask
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util3.UserConfigStore
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.ErrorRoomModel
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.live.view.BlurFrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID

@EventBusAware
class LiveWallController(view: View, lifecycleOwner: LifecycleOwner) :
    BaseLiveController(view, lifecycleOwner) {
    /**
     * Companion state is shared by every instance. pendingSessionId is handed to the next bindView
     * and cleared there. currentLiveId, once set by loadMore, is reused for later pages and for
     * the floating-room update.
     */
    companion object {
        var pendingSessionId: String? = null
        @JvmField val TAG = StringDecoder.decode("xhs\$-") + LiveWallController::class.java.simpleName
        var currentLiveId: String = StringDecoder.decode("")


        /**
         * Acts only while the tip is visible. It hides both the tip and its animation and stores
         * false under the guide key, which bindView reads with a default of true, so the tip is
         * not shown again.
         */
        fun hideTip(wall: LiveWallController) {
            if (wall.tipView.visibility == View.VISIBLE) {
                wall.tipView.visibility = View.GONE
                wall.svgaTipView.visibility = View.GONE
                MmkvStore.putBoolean2(StringDecoder.decode("key\$_co%ver&_li'st_(gui)de"), false)
            }
        }

    }

    /**
     * Clicks on the tip stay disabled for 600 ms around hiding it and posting code 4123, so a
     * quick second tap in that window does nothing.
     */
    class TipClickListener(private val tipView: View, private val wall: LiveWallController) :
        View.OnClickListener {
        override fun onClick(v: View) {
            tipView.isClickable = false
            hideTip(wall)
            EventBus.post(CodedStatus(4123, null))
            tipView.postDelayed(
                ReenableClickRunnable(tipView),
                600
            )
        }

        /**
         * Runs 600 ms after a tip click to make the tip clickable again.
         */
        class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

    }


    /**
     * Resolved at construction. A null result throws IllegalStateException, so the controller
     * cannot be built without a ChatRoomDataSource.
     */
    private val roomService = AppJoint.b5(ChatRoomDataSource::class.java)
        ?: throw IllegalStateException(StringDecoder.decode("Nee\$d i%mpl& ") + ChatRoomDataSource::class.java + StringDecoder.decode(" in\$ter%fac&e"))
    /**
     * Set once in bindView and passed to every openDialog page request and to the floating room.
     */
    private lateinit var sessionId: String
    lateinit var blurLayout: BlurFrameLayout
    /**
     * Posted by postLoadDelayed and removed in onRelease. Removal works by matching this same
     * instance.
     */
    private val delayedLoadTask = DelayedTask(this, 2)
    /**
     * Incremented before each page request that is not blocked, so the first request asks for page
     * 1.
     */
    private var pageCount = 0
    private lateinit var tipView: View
    private lateinit var svgaTipView: SVGAImageView
    @JvmField var hasMore = true
    @JvmField var createdAt = System.currentTimeMillis()

    /**
     * A dismiss callback with no effect, passed as the last argument of createSession in loadMore.
     */
    private object EmptyDialogCallback : (Dialog) -> Unit {
        override fun invoke(p1: Dialog) {}
    }

    /**
     * Only the two failure values hide the blur cover; the handler ignores every other value.
     */
    private class ErrorEventHandler(private val owner: LiveWallController) : (String) -> Unit {
        override fun invoke(p1: String) {
            if (p1 == "pull_stream_failed" || p1 == "enter_room_failed") {
                BlurFrameLayout.hideCover(owner.blurLayout)
            }
        }
    }

    /**
     * equals and hashCode delegate to the wrapped handler, so two wrappers around the same handler
     * count as the same observer.
     */
    private class LifecycleObserverWrapper(private val function: ErrorEventHandler) :
        Observer<String> {
        override fun onChanged(value: String) {
            function.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is LifecycleObserverWrapper && function == other.function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }


    override fun bindView(view: View) {
        AppLogger.instance.debug(TAG, StringDecoder.decode("ini\$tVi%ew"))
        tipView = view.findViewById(R.id.view_tip)
        svgaTipView = view.findViewById(R.id.svg_tip)
        blurLayout = view.findViewById(R.id.fr_blur_cover)
        AppLogger.instance.debug(TAG, StringDecoder.decode("ini\$tSe%ssi&onI'd, (cac)heS*ess+ion,Id=") + pendingSessionId)
        // pendingSessionId is cleared right after use, so a later bindView with no pending id
        // builds a fresh one. For example, uid 42 gives "42_" followed by a random UUID.
        sessionId = pendingSessionId ?: "${AccountRepository.getUid()}_${UUID.randomUUID()}"
        pendingSessionId = null
        // 如果 uid 发生变化，直接切换
        blurLayout.scrollAction = { it ->
            when (it) {
                // Requests the next page as an automatic load. An automatic load suppresses the
                // no-more-data toast on an empty page and skips the selection step in loadMore.
                StringDecoder.decode("aut\$o_l%oad&_mo're") -> {
                    loadMore(true)
                }

                // Switches room only when the current item differs from the owner session in uid
                // and from the current room in liveId. If either matches, the cover is hidden and
                // the change is logged as ignored.
                StringDecoder.decode("sel\$ect") -> {
                    val curModel = blurLayout.getCurModel()
                    val uid = curModel?.uid ?: StringDecoder.decode("")
                    if (uid != viewModel.ownerSessionId.value &&
                        viewModel.roomInfo.value?.liveId != curModel?.liveId
                    ) {
                        AppLogger.instance.debug(TAG, StringDecoder.decode("nex\$t r%oom& ") + uid)
                        // An empty uid, as when there is no current model, posts nothing and
                        // leaves the cover unchanged.
                        if (uid.isNotEmpty())
                            mainHandler.post(
                                RoomSwitchTask(this, 6)
                            )
                    } else {
                        BlurFrameLayout.hideCover(blurLayout)
                        AppLogger.instance.error(
                            TAG,
                            StringDecoder.decode("uid\$ co%mmo&n ") + uid + StringDecoder.decode("\uff0cig\$nor%ed &cha'nge( ro)om")
                        )
                    }
                }

                StringDecoder.decode("fre\$sh") -> {
                    AppLogger.instance.debug(TAG, StringDecoder.decode("fre\$sh"))
                }

                // A manual page request. On success it advances the selection and invokes this
                // callback again with the select key.
                StringDecoder.decode("loa\$d_m%ore") -> {
                    loadMore(false)
                }

            }
            hideTip(this)
        }
        // The guide shows by default until hideTip writes false under the same key.
        val shouldShowTip = MmkvStore.getBoolean2(StringDecoder.decode("key\$_co%ver&_li'st_(gui)de"), true)
        if (shouldShowTip) {
            svgaTipView.visibility = View.VISIBLE
            tipView.visibility = View.VISIBLE
            svgaTipView.fn()
        }
        tipView.let {
            it.setOnClickListener(TipClickListener(it, this))
        }
        // Failure values from the view model reach ErrorEventHandler through the wrapper while the
        // owner's lifecycle allows delivery.
        viewModel.melraRaResult
            .observe(owner, ErrorEventHandler(this).let { LifecycleObserverWrapper(it) })
        // Runs in the owner's lifecycle scope. The list is built and applied on the main thread,
        // and only the per-uid fetches move to IO.
        owner.lifecycleScope.launch {
            val list = ArrayList<UserInfo>()
            // The follow entry takes the full member list and uses the stored count as the start
            // position. Other entries build the list from the uids in roomParams.
            if (roomParams?.from == "from_live_wall_follow") {
                AppLogger.instance.debug(TAG, StringDecoder.decode("get\$ fo%llo&w d'ata"))
                list.addAll(roomService.getMembers())
                blurLayout.replaceData(list)
                blurLayout.setCurrentPos(roomService.getCount())

            } else {
                val uids = roomParams?.uids
                withContext(Dispatchers.IO) {
                    // Each uid is fetched in turn, and uids with no info are dropped. The list can
                    // therefore be shorter than uids, which the log below compares. The service is
                    // looked up per uid and throws if absent.
                    uids?.forEach { uid ->
                        val info = (AppJoint.b5(UserDialogController::class.java)
                            ?: throw IllegalStateException(StringDecoder.decode("Nee\$d i%mpl& ") + UserDialogController::class.java + StringDecoder.decode(" in\$ter%fac&e")))
                            .fetchUserInfo(uid)
                        info?.let { list.add(it) }
                    }
                }
                AppLogger.instance.debug(TAG, StringDecoder.decode("uid\$ si%ze=") + list.size + StringDecoder.decode("  ") + roomParams?.uids?.size)
                // Finds the anchor's index in the fetched list and falls back to 0 when the anchor
                // is missing. For example, uids a, b, c with no info for b and anchor c give the
                // list a, c and position 1.
                var position = 0
                for (index in list.indices) {
                    if (list[index].uid == roomParams?.anchorUid) {
                        position = index
                        break
                    }
                }
                blurLayout.replaceData(list)
                blurLayout.setCurrentPos(position)
            }
            // A wall with a single item immediately loads another page automatically.
            if (list.size == 1) {
                loadMore(true)
            }
            // The job is stored on blurLayout so onRelease can cancel it. It runs in the
            // activity's scope, not the owner's.
            blurLayout.collectJob = activity.lifecycleScope.launch(block = BlurFlowCollectJob(blurLayout, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Cancels the three things this controller leaves running: the collect job, the layout's
     * scroll runnable and the delayed load.
     */
    override fun onRelease() {
        blurLayout.collectJob?.cancel(null)
        blurLayout.getHandler()?.removeCallbacks(blurLayout.scrollRunnable)
        mainHandler.removeCallbacks(delayedLoadTask)
    }

    /**
     * Each call posts the same task again without removing an earlier post.
     */
    fun postLoadDelayed(delay: Long) {
        mainHandler.postDelayed(delayedLoadTask, delay)
        AppLogger.instance.debug(TAG, StringLayoutUtils.appendTranslatedLong("del\$ayL%oad& ", StringBuilder(), delay))
    }

    /**
     * Every room info update starts the cover animation. If scrolling is allowed, it blocks
     * scrolling and posts a task on the layout's handler after 500 ms. While forbidScroll is
     * already true, no further task is posted.
     */
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        blurLayout.animateCoverSlide(StringDecoder.decode(""), true)
        blurLayout.let {
            if (!it.forbidScroll) {
                it.forbidScroll = true
                it.getHandler()?.postDelayed(
                    TaskRunnable(it, 9),
                    500
                )
            }
        }
    }

    /**
     * Codes 4114 and 4122 hide the cover. Codes 4145 to 4147, 4154 and 4157 copy the wall's state
     * to the floating room. Code 4138 forwards its payload only when the payload is an
     * ErrorRoomModel.
     */
    @BusSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        if (event.code == 4114 || event.code == 4122) {
            BlurFrameLayout.hideCover(blurLayout)
        } else {
            when (event.code) {
                in 4145..4147,
                4154,
                4157 -> {
                    //更新跳播数据
                    blurLayout.let {
                        // An empty wall leaves the floating room untouched.
                        if (it.getItemCount() > 0) {
                            // Only uids are copied here. firstLiveId comes from currentLiveId,
                            // which stays at its initial value until loadMore sets it.
                            val liveIdAndUids = it.data.map { it.uid }
                            PiPController.floatRoom?.uids = liveIdAndUids
                            PiPController.floatRoom?.firstLiveId = currentLiveId
                            PiPController.floatRoom?.sessionId = sessionId
                        }
                    }

                }

                4138 -> {
                    val errorRoomModel = event.payload as? ErrorRoomModel
                    errorRoomModel?.let {
                        blurLayout.onRoomStatusChanged(it)
                    }
                }

            }
        }


    }

    /**
     * Only call-signal code 8204 is handled, by hiding the cover.
     */
    @BusSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CallSignalEvent) {
        when (event.code) {
            8204 -> {
                BlurFrameLayout.hideCover(blurLayout)
            }
        }
    }

    /**
     * While the part-open state is on and mode is 0, no page is requested. Automatic loads return
     * silently. Manual loads show a dialog whose action tries to open payment, and then hide the
     * cover. Otherwise the next page is requested from roomService and appended to the wall.
     */
    fun loadMore(autoLoad: Boolean) {
        if (UserConfigStore.partOpenEnabledState.value!! && mode == 0) {
            if (autoLoad) return
            val callController = AppJoint.b5(CallController::class.java)
                ?: throw IllegalStateException(StringDecoder.decode("Nee\$d i%mpl& ") + CallController::class.java + StringDecoder.decode(" in\$ter%fac&e"))
            val dialog = callController.createSession(
                activity,
                activity.getString(R.string.part_open_swipe_room_limit_dialog_content),
                {
                    RechargeRewardController.PayLauncher
                        .tryShowPay(activity, EventScene.LiveWallLock)
                },
                EmptyDialogCallback
            )
            DialogManager.showDialogSafely(dialog, null)
            BlurFrameLayout.hideCover(blurLayout)
            AppLogger.instance.debug(TAG, StringDecoder.decode("par\$t o%pen& no't l(oad) mo*re"))
            return
        }
        pageCount++
        AppLogger.instance.debug(TAG, StringDecoder.decode("loa\$d m%ore& ") + pageCount + ' ' + currentLiveId)
        // currentLiveId is fixed at the first load. It takes the first item's liveId, then
        // roomParams' liveId, then the decoded fallback. Later pages reuse it even after the user
        // switches rooms.
        if (currentLiveId.isEmpty()) {
            var liveId = blurLayout.getFirst()?.liveId ?: StringDecoder.decode("")
            if (liveId.isNullOrEmpty()) {
                liveId = roomParams?.liveId ?: StringDecoder.decode("")
            }
            currentLiveId = liveId
        }
        roomService.openDialog(pageCount, owner.lifecycleScope, currentLiveId, roomParams?.enterFrom ?: StringDecoder.decode(""), sessionId) { hasNextPage, list ->
            if (hasNextPage == false) {
                BlurFrameLayout.hideCover(blurLayout)
                if (!autoLoad) {
                    ToastUtils.showShortResource(R.string.no_more_data)
                }
                return@openDialog
            }
            if (list == null) return@openDialog
            // An empty page is still applied on an automatic load. A manual load with an empty
            // page shows the toast instead.
            if (list.list?.isNotEmpty() == true || autoLoad) {
                val result = list.list ?: emptyList<UserInfo>()
                blurLayout.loadAvatars(result)
                val inLayout = blurLayout.dataList
                AppLogger.instance.info(
                    StringDecoder.decode("xhs\$-Bl%urF&ram'eLa(you)t"),
                    StringDecoder.decode("dat\$a:") + "${result.size}" + StringDecoder.decode(",li\$st:") + inLayout.size + StringDecoder.decode(",fr\$omA%uto&Loa'd:") + autoLoad
                )
                inLayout.addAll(result)
                if (!autoLoad) {
                    // Manual loads move the selection one step forward. For example, selectedIndex
                    // 4 with 5 items plus 3 appended gives 5, since 5 is less than 8. An index
                    // past the end leaves the selection unchanged.
                    val target = blurLayout.selectedIndex + 1
                    if (target < inLayout.size) {//自动滑动
                        blurLayout.selectedIndex = target
                        AppLogger.instance.debug(
                            StringDecoder.decode("xhs\$-Bl%urF&ram'eLa(you)t"),
                            StringDecoder.decode("aut\$o s%elP&os=") + blurLayout.selectedIndex
                        )
                    }
                    // Reuses the room-switch check in bindView's scroll callback for the newly
                    // selected item.
                    blurLayout.scrollAction?.invoke(StringDecoder.decode("sel\$ect"))
                }
            } else {
                BlurFrameLayout.hideCover(blurLayout)
                ToastUtils.showShortResource(R.string.no_more_data)
            }
        }
    }
}
