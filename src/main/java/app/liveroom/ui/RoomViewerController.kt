/*
 * Drives a live room's viewer UI: the online-count label, a row of top coin spenders, and a
 * full-screen dialog that lists the room's audience. bindView finds the views, wires the click
 * handlers and starts a chat-room info request. observeRoomState subscribes to the view model's
 * coin-rank and rank-source streams. loadViewers fetches the audience list in a coroutine and
 * refreshes the adapter and both count labels. The open dialog, its adapter, onlineCount and the
 * single updateJob are shared by these paths, and event-bus handlers reload, refetch or dismiss
 * through them.
 */
package app.liveroom.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.live.data.LiveConsumeCoinsRankUserInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.live.view.RoomConsumeCoinsRankRowView
import chat.beltevik.videocall.live.view.UserItemView
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.LayoutInflaters
import app.achieve.ViewerListAdapter
import app.analytics.EventLogger
import app.analytics4.RoomTracker
import app.misc.dpFloatToPx
import app.diagnostics.setGone
import app.eventbus.EventBus
import app.eventbus.RegisterEventBus as EventBusSubscriber
import app.recycler.DividerDecoration
import app.gift.action.RoomConsumeCoinsRank
import app.live.api.LiveApiService
import app.live.model2.ShowGiftEventInfo
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import analytics.params.LogHelper as IntLogHelper
import app.misc.makeVisible
import app.network.Result2
import app.network.ServiceCache
import app.prefs.AppPreferences
import app.profile2.UserDialogController
import app.text.MessageFormatter
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util5.LambdaWrapper as VoiceConnectionHandler
import analytics.params.LogHelper as ErrorLogUtils
import analytics.params.ParamHelper as EventParamHelper
import analytics.params.LogBuilderUtils
import analytics.params.StringAppendUtils
import analytics.sender.EventSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.room.model.CallSignalCmdB
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusSubscriber
@SuppressLint("NotifyDataSetChanged")
class RoomViewerController(anchor: View, owner: LifecycleOwner) :
    BaseLiveController(anchor, owner, false) {

    /**
     * Assigned in bindView, so bindView must run before updateOnlineCount or updateBossRow touch
     * these views.
     */
    lateinit var rootRoomView: View
    lateinit var bossRowView: RoomConsumeCoinsRankRowView

    /**
     * Chat-room id most recently passed to fetchRoomInfo; onRelease issues its request against
     * this id.
     */
    var roomId2: String = StringDecoder.decode("")
    /**
     * Lazy so one decoration is created and shared by every dialog opening; loadViewers flips its
     * showDivider flag after each fetch.
     */
    val lazyItemDecoration = lazy { DividerDecoration(activity) }

    lateinit var onlineNumView: TextView
    /**
     * Assigned only when the dialog is first opened, so loadViewers, which writes to it, must not
     * run before the first click.
     */
    lateinit var dialogOnlineNumView: TextView
    var updateTimeView: TextView? = null
    /**
     * The dialog and adapter are rebuilt on every click of the count label, replacing the previous
     * instances.
     */
    @JvmField var viewerDialog: Dialog? = null
    @JvmField var adapter: ViewerListAdapter? = null
    /**
     * Holds the audience fetch in flight; loadViewers cancels it before starting another, so at
     * most one runs.
     */
    var updateJob: Job? = null

    /**
     * Last count shown on the label; loadViewers compares against it, and 0 is treated as the
     * starting state.
     */
    var onlineCount = 0
    override fun bindView(anchor: View) {
        rootRoomView = anchor.findViewById(R.id.rootRoomViewer)
        onlineNumView = anchor.findViewById(R.id.tvOnlineNum)
        rootRoomView.makeVisible()
        bossRowView = anchor.findViewById(R.id.viewRoomBossRow)

        onlineNumView.setOnClickListener { view ->
            view.isClickable = false
            val viewerView: View = LayoutInflaters.from(activity).inflate(R.layout.dialog_push_room_viewer, null)
            adapter = ViewerListAdapter(
                viewerView.context,
            ) { viewerUserInfo ->
                val uid = viewerUserInfo.uid ?: return@ViewerListAdapter
                // If no UserDialogController implementation is registered this throws, so the tap
                // crashes instead of silently doing nothing.
                val service = AppJoint.service(UserDialogController::class.java)
                    ?: throw IllegalStateException(
                        MessageFormatter.joinWithClass(
                            "Nee\$d i%mpl& ",
                            StringBuilder(),
                            UserDialogController::class.java,
                            " in\$ter%fac&e"
                        )
                    )
                service.showDialogWithDefaults(
                    viewerView.context as FragmentActivity,
                    uid
                )
            }

            viewerDialog = Dialog(activity, R.style.CenterDialog).apply {
                setContentView(viewerView)
            }

            val cardView = viewerView.findViewById<ConstraintLayout>(R.id.card_view)
            val listView = viewerView.findViewById<RecyclerView>(R.id.list_view)
            val viewTop = viewerView.findViewById<View>(R.id.view_top)
            dialogOnlineNumView = viewerView.findViewById(R.id.tvOnlineNum)
            updateTimeView = viewerView.findViewById(R.id.tvUpdateTime)

            // Initial text shown until the first successful load writes the fetched count.
            dialogOnlineNumView.text = StringDecoder.decode("0")

            viewerDialog?.window?.run {
                // Returns the window height in pixels, using currentWindowMetrics on Android 11
                // and later and the default display metrics on older versions.
                fun getScreenHeightForDialogTransform(): Int {
                    val manager = context.getSystemService(StringDecoder.decode("win\$dow")) as WindowManager
                    val metrics = DisplayMetrics()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        return manager.currentWindowMetrics.bounds.height()
                    } else {
                        manager.defaultDisplay.getMetrics(metrics)
                        return metrics.heightPixels
                    }
                }

                // Screen height scaled by this factor and then converted with dpFloatToPx; for a
                // 2000 px screen the product is about 1371.8 before conversion. It is both the
                // slide-in start and the value given to the dismiss listener.
                val offset = (getScreenHeightForDialogTransform() * 0.6858974f).dpFloatToPx()
                // The dismiss listener receives the top view, the card, this same offset and the
                // controller.
                viewTop.setOnClickListener(
                    DismissAnimatedClickListener(viewTop, cardView, offset, this@RoomViewerController)
                )
                // Bottom gravity, a transparent background and MATCH_PARENT size make the window
                // cover the screen while the card provides the visible panel.
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawableResource(R.color.transparent)
                val params = attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT //设置dialog布局占满屏幕
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                // Plain assignment replaces every existing window flag with FLAG_NOT_TOUCH_MODAL,
                // which passes touches outside the window to windows behind it.
                params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                viewerDialog?.window?.attributes = params

                viewerDialog?.show()
                // Slides the card up from offset to its resting position over 150 ms, after the
                // dialog is shown.
                ObjectAnimator.ofFloat(cardView, View.TRANSLATION_Y, offset, 0f).apply {
                    duration = 150
                    start()
                }
            }

            // Builds the show event with the anchor id, room type and speak mode, then sends it at
            // the line after the branch.
            val scene = EventLogger(StringDecoder.decode("liv\$e_u%ser&_au'die(nce)_li*st"))
            if (isOwner()) {
                EventParamHelper.appendTwoParams(
                    "eve\$nt_%act&ion", scene, StringDecoder.decode("sho\$w"),
                    "anc\$hor%_ui&d", RoomTracker.anchorId ?: StringDecoder.decode(""),
                )
                EventParamHelper.appendTwoParams(
                    "roo\$mTy%pe", scene, roomParams?.getRoomType().toString(),
                    "mod\$e_t%ype", viewModel.getSpeakRoomMode().toString(),
                )
            } else {
                EventParamHelper.appendTwoParams(
                    "eve\$nt_%act&ion", scene, StringDecoder.decode("sho\$w"),
                    "anc\$hor%_ui&d", RoomTracker.anchorId ?: StringDecoder.decode(""),
                )
                EventParamHelper.appendTwoParams(
                    "roo\$mTy%pe", scene, roomParams?.getRoomType().toString(),
                    "mod\$e_t%ype", viewModel.getSpeakRoomMode().toString(),
                )
            }
            EventSender.instance.send(scene, false, 3)
            // Each opening has a fresh RecyclerView, so the shared decoration is added to it once
            // per dialog.
            listView.addItemDecoration(lazyItemDecoration.value)
            listView.adapter = adapter
            // First fetch for this dialog; later reloads come from the rank-source observer and
            // event handlers.
            loadViewers(adapter)
            view.postDelayed({ view.isClickable = true }, 600)
        }

        // Opens the tapped spender's profile and logs a click whose target is the decoded prefix
        // plus the 1-based position, so index 0 appends 1.
        bossRowView.setOnItemClickListener { index, item ->
            val service = AppJoint.service(UserDialogController::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.joinWithClass(
                        "Nee\$d i%mpl& ",
                        StringBuilder(),
                        UserDialogController::class.java,
                        " in\$ter%fac&e"
                    )
                )
            service.showDialogWithDefaults(activity, item.uid)
            val scene = EventLogger(StringDecoder.decode("roo\$m_o%nli&ne_'use(r_t)op3"))
            EventParamHelper.appendTwoParams(
                "eve\$nt_%act&ion", scene, StringDecoder.decode("cli\$ck"),
                "cli\$ck_%tar&get", StringDecoder.decode("top") + (index + 1),
            )
            EventSender.instance.send(scene, false, 3)
        }

        // Requests chat-room info as soon as the views are bound.
        fetchRoomInfo()
    }

    override fun observeRoomState() {
        super.observeRoomState()

        // The coin-rank stream is observed unless the room is locked and the RTC channel is joined
        // at the same time.
        if (!(isRoomLocked() && viewModel.getIsAgoraRtcJoined())) {
            // Each new rank list closes an open viewer dialog and rebuilds the spender row.
            viewModel.coinsRank.observeData(owner) {
                viewerDialog?.run {
                    if (isShowing) {
                        dismiss()
                    }
                }
                AppLogger.instance.d(
                    StringDecoder.decode("dq-\$Roo%mVi&ewe'rCo(ntr)oll*er"),
                    StringDecoder.decode("con\$sum%eCo&ins'Ran(kUs)erI*nfo+ ne,wRe-fre.shD/ata0 si1ze=") + it?.size
                )
                updateBossRow(it)
            }
        }
        viewModel.rankSource.observeValue(owner) {
            var number = it
            IntLogHelper.logWithInt(
                "num\$ber%Roo&m=",
                StringBuilder(),
                number,
                AppLogger.instance,
                StringDecoder.decode("dq-\$Roo%mVi&ewe'rCo(ntr)oll*er")
            )
            // Rooms that are not large show one fewer than the reported number, e.g. 5 becomes 4.
            if (roomParams?.isLargeRoom() == false) {
                number -= 1
            }
            // While the dialog is open the label is left alone and the list reloads after 3 s;
            // that reload sets the count from the fetched list size.
            viewerDialog?.run {
                if (isShowing) {
                    mainHandler.postDelayed({
                        loadViewers(adapter)
                    }, 3000)
                    return@observeValue
                }
            }
            updateOnlineCount(number)
        }
    }

    /**
     * Clears the callback on a fetch for the last stored room id.
     */
    override fun onRelease() {
        NimHelper.getService(ChatRoomService::class.java)?.fetchRoomInfo(roomId2)
            ?.setCallback(null)
    }

    fun loadViewers(localAdapter: ViewerListAdapter?) {
        if (localAdapter == null) return
        // Cancels any earlier fetch so an older response cannot overwrite a newer one.
        updateJob?.run { if (isActive) cancel() }
        // Runs in the owner's lifecycleScope, so the fetch is cancelled when the owner is
        // destroyed.
        updateJob = owner.lifecycleScope.launch {
            val liveService = ServiceCache.get(LiveApiService::class.java, true, true)
            val result = liveService.getAudienceList(RoomTracker.liveId ?: StringDecoder.decode(""))
            if (result is Result2.Success) {
                val data = result.data
                // A null list is treated as empty, giving a count of 0.
                val userList = data.list ?: emptyList()
                val count = userList.size
                val builder = StringBuilder()
                StringAppendUtils.appendIntBetween(
                    "ada\$pte%r n&oti'fyD(ata)Set*Cha+nge,d s-ize.=",
                    builder,
                    count,
                    " li\$st="
                )
                AppLogger.instance.e(
                    StringDecoder.decode("Roo\$mVi%ewe&rCo'ntr(oll)er"),
                    builder.append(localAdapter.viewers.size).toString()
                )
                val decoration = lazyItemDecoration.value
                val last = userList.lastOrNull()
                // The divider is shown only when the last user's type maps to Owner; an empty list
                // leaves no last user and hides it.
                decoration.showDivider = last?.type?.let { UserItemView.UserRoleType.fromType(it) } ==
                        UserItemView.UserRoleType.Owner
                // The adapter's own list is cleared and refilled in place before a full refresh,
                // so it always mirrors the latest fetch.
                val transformQueue = localAdapter.viewers
                if (transformQueue.isNotEmpty()) {
                    transformQueue.clear()
                }
                if (!userList.isNullOrEmpty()) {
                    transformQueue.addAll(userList)
                }
                localAdapter.notifyDataSetChanged()
                dialogOnlineNumView.text = count.toString()
                // The label changes only when the count differs; moving away from 0 also posts a
                // VoiceConnectionHandler message with code 77829 first.
                if (count != onlineCount) {
                    if (onlineCount == 0) {
                        EventBus.postMessage(VoiceConnectionHandler(77829, null))
                    }
                    updateOnlineCount(count)
                }

                updateTimeView?.run {
                    setGone(!data.showUpdateAt.isNullOrEmpty())
                    // Falls back to the decoded default when the server sends no update time.
                    text = data.showUpdateAt ?: StringDecoder.decode("")
                }
            }
            // On failure the existing list stays as it is; the user gets a network-error toast and
            // the exception is logged.
            if (result is Result2.Failure) {
                ToastUtils.showShort(R.string.network_err)
                ErrorLogUtils.appendThrowableAndLog(
                    "get\$Vie%wer& er'ror(=",
                    StringBuilder(),
                    result.exception,
                    AppLogger.instance,
                    StringDecoder.decode("xhs\$-lo%g")
                )
            }
        }
    }

    /**
     * Does nothing when room info or its chatRoomId is null, and roomId2 then keeps its previous
     * value.
     */
    fun fetchRoomInfo() {
        viewModel.roomInfo.value?.run {
            this.chatRoomId?.run {
                roomId2 = this
                NimHelper.getService(ChatRoomService::class.java)?.fetchRoomInfo(this)
                    ?.setCallback(roomInfoCallback)
            }
        }
    }

    val roomInfoCallback = object : RequestCallback<ChatRoomInfo> {
        override fun onSuccess(param: ChatRoomInfo?) {
        }

        override fun onFailed(code: Int) {
        }

        override fun onException(exception: Throwable?) {
        }
    }

    /**
     * Ranking data from room info only applies when isRoomMatched is true; it closes an open
     * dialog and refreshes the spender row just as the coin-rank stream does.
     */
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        AppLogger.info(
            StringDecoder.decode("dq-\$Roo%mVi&ewe'rCo(ntr)oll*er"),
            StringDecoder.decode("onR\$oom%Inf&oCh'ang(ed )new*Ref+res,hDa-ta .siz/e=") + roomInfo.consumeRankUsersList?.size
        )
        if (isRoomMatched()) {
            viewerDialog?.run {
                if (isShowing) {
                    dismiss()
                }
            }
            updateBossRow(roomInfo.consumeRankUsersList)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        // Code 4121 resets the label to 0; code 4168 reloads the list only while the dialog is
        // open.
        when (event.code) {
            4121 -> {
                updateOnlineCount(0)
            }
            4168 -> {
                viewerDialog?.run {
                    if (isShowing) {
                        loadViewers(adapter)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * This handler also subscribes to CodedStatus, so every such event reaches both handlers; this
     * one handles 4187 by refetching room info and 4111 by closing the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: CodedStatus) {
        when (event.code) {
            4187 -> {
                fetchRoomInfo()
            }
            4111 -> {
                viewerDialog?.run {
                    if (isShowing) {
                        dismiss()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Negative counts are logged and shown as 1, so -1 displays 1, while 0 displays 0.
     */
    fun updateOnlineCount(count: Int) {
        onlineCount = count
        if (onlineCount < 0) {
            IntLogHelper.logWithInt(
                "cou\$nt=",
                StringBuilder(),
                count,
                AppLogger.instance,
                StringDecoder.decode("dq-\$Roo%mVi&ewe'rCo(ntr)oll*er")
            )
            onlineCount = 1
        }
        LogBuilderUtils.appendIntAndLog(
            StringBuilder().append(StringDecoder.decode("mCh\$atR%oom&Cou'nt=")),
            onlineCount,
            AppLogger.instance,
            StringDecoder.decode("dq-\$Roo%mVi&ewe'rCo(ntr)oll*er")
        )
        onlineNumView.text = "${onlineCount}"
    }

    /**
     * A null list clears the row; entries without a uid are dropped, and three user-type strings
     * mark an entry as an anchor.
     */
    fun updateBossRow(data: List<LiveConsumeCoinsRankUserInfo>?) {
        bossRowView.setData(data?.mapNotNull {
            val userType = it.userType
            RoomConsumeCoinsRank(
                isAnchor = userType == "t_anchor" || userType == "c_anchor" || userType == "l_anchor",
                level = it.displayLevel,
                displayLevelThreshold = AppPreferences.displayLevelThreshold,
                uid = it.uid ?: return@mapNotNull null,
                avatarUrl = it.avatarUrl,
                avatarBoxUrl = it.avatarFrame?.rscUrl,
                avatarBoxType = it.avatarFrame?.rscType,
            )
        } ?: emptyList())
    }

    /**
     * Code 8216 with a ShowGiftEventInfo sent from the user card closes the viewer dialog; other
     * payloads are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: CallSignalCmdB) {
        when (event.code) {
            8216 -> {
                val message = event.data as? ShowGiftEventInfo ?: return
                if (message.fromType == SendGiftFromType.UserCard.type) {
                    viewerDialog?.run {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
