package chat.room.ui

import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.CallRoomEvent
import app.chat.JoinRoomItem
import app.chatroom.message.ChatRoomMessageAdapter
import app.chatroom2.ChatRoomManager
import app.dispatch2.CameraTaskRunnable
import app.dispatch2.SessionTaskRunnable
import app.eventbus.BindEventBus
import app.evromex.CodedStatus
import app.state2.ValueHolder
import app.userinfo.CallState
import app.util3.AppLogger
import chat.beltevik.videocall.R
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The live and party rooms' public chat (LiveRoomMainFragment, RoomPartyFragment and GiftUiState
 * add it with the room params as arguments): the room's chat events one row each in
 * [recyclerView], the join marquee above it and the game entry banner at its side. Room status
 * events come in through [onUpdated]; ChatRoomManager.onRoomStatusEvent sorts them into
 * CallEventHandler's action codes. The chat input's message goes out to the room from here.
 */
@BindEventBus
class PublicChatFragment : BaseChatRoomFragment() {

    companion object {
        /** The room's full display mode; any other mode is compact. */
        @JvmField
        val DEFAULT_MODE = 0

        /** Whether [mode] is a compact mode, where joins show as chat rows instead of the marquee. */
        @JvmStatic
        fun isCompactMode(mode: Int?): Boolean = mode != null && mode != DEFAULT_MODE

        /**
         * The room's users changed (a user-count or session update, CallEventHandler 3 and 4).
         * Nothing in the tree shows more than the log line taken here (a guess from the name).
         */
        @JvmStatic
        fun onRoomUserCountChanged(state: CallState?, fragment: PublicChatFragment) {
            AppLogger.info(fragment.getLogTag(), "onRoomUserCountChanged sessions=" + state?.sessionIds?.size)
        }

        /**
         * Slides the game entry banner in from its hidden place, keeps it 5 s, and slides it back
         * (ShowViewLoopJob runs it 5 s after start and then every 10 min).
         */
        @JvmStatic
        suspend fun showEnterAnimation(fragment: PublicChatFragment) {
            val view = fragment.gameEntryView ?: return
            val hiddenX = fragment.entryHiddenX
            view.animate().translationX(0f).setDuration(300).start()
            delay(5000L)
            view.animate().translationX(hiddenX).setDuration(300).start()
        }
    }

    @JvmField
    val logTag: String = "PublicChatFragment"

    /** The chat list; null until the view is made. */
    @JvmField
    var recyclerView: RecyclerView? = null

    /** The join marquee; null until the view is made. */
    var marqueeView: RoomMarqueeView? = null

    /** The game entry banner; null until the view is made. */
    var gameEntryView: View? = null

    /** The banner's hidden translation (its width to the left), as the swipe and click restore it. */
    var entryHiddenX = 0f

    /** The banner's show loop (ShowViewLoopJob); a swipe on the banner cancels it. */
    @JvmField
    var liveJob: Job? = null

    /** Chat rows from the room, added to the list as they come. */
    val messageFlow = MutableSharedFlow<CallRoomEvent>(extraBufferCapacity = 64)

    /** Join rows in compact mode (CameraTaskRunnable 2). */
    val joinEvents = MutableSharedFlow<JoinRoomItem>(extraBufferCapacity = 64)

    private var chatAdapter: ChatRoomMessageAdapter? = null

    fun getAdapter(): ChatRoomMessageAdapter = chatAdapter!!

    override fun getLogTag(): String = logTag

    override fun getLayoutRes(): Int = R.layout.fragment_public_chat

    override fun initListeners() {}

    override fun initData() {
        val adapter = ChatRoomMessageAdapter(
            requireContext(),
            viewModel.roomType.value ?: 0,
            viewModel.ownerSessionId.value,
            { liveRoomInfo?.chatRoomId },
            { 0 },
            { true },
            false,
            AppJointSender(this)
        )
        chatAdapter = adapter
        val list = rootView.findViewById<RecyclerView>(R.id.rvPublicChat)
        list.layoutManager = LinearLayoutManager(hostContext)
        list.adapter = adapter
        recyclerView = list
        marqueeView = rootView.findViewById(R.id.marqueeView)

        val entry = rootView.findViewById<View>(R.id.gameEntryView)
        gameEntryView = entry
        entry.post {
            entryHiddenX = -entry.width.toFloat()
            entry.translationX = entryHiddenX
            entry.setOnTouchListener(SwipeDismissTouchListener(this, entry, entryHiddenX))
            val click = EntranceBannerHandler(this, entryHiddenX)
            rootView.findViewById<View>(R.id.ivGameEntry).setOnClickListener { click(it) }
        }

        val scope = viewLifecycleOwner.lifecycle.coroutineScope
        messageFlow.onEach { postEvent(it) }.launchIn(scope)
        joinEvents.onEach { postEvent(it) }.launchIn(scope)
        @Suppress("UNCHECKED_CAST")
        liveJob = scope.launch(block = ShowViewLoopJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onLiveRoomInfo(liveRoomInfo: chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo) {
        this.liveRoomInfo = liveRoomInfo
        // The party room's name and the room notice go in as the first rows.
        mainHandler.post(SessionTaskRunnable(2, this, liveRoomInfo))
        handleReEnterChatRoom()
    }

    /** Appends [event] to the chat list and scrolls to it. */
    fun postEvent(event: CallRoomEvent) {
        val adapter = chatAdapter ?: return
        adapter.addMessage(event)
        recyclerView?.scrollToPosition(adapter.itemCount - 1)
    }

    /** A room state event (type 14): the marquee and join handling of CameraTaskRunnable 2. */
    fun handleRoomState(state: CallState?) {
        CameraTaskRunnable(2, this, state).run()
    }

    /**
     * The chat input sent a text (RoomChatButton posts 4101 with it): it goes to the room entered
     * as a text event (type 1) from this user, and shows in the list as the room hands it back.
     * GUESS: the text goes as a custom room message carrying the room event's JSON, the form the
     * room's list reads its events in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatInput(event: CodedStatus) {
        val params = roomEnterParams
        if (event.code != 4101 || params == null) return
        val text = CallState()
        text.type = 1
        text.senderId = params.title
        text.senderName = params.nickname
        text.content = event.payload as String
        chatRoomClient?.sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(params.channelId, text))
    }

    override fun onUpdated(model: ValueHolder<CallState>) {
        @Suppress("UNCHECKED_CAST")
        ChatRoomManager.onRoomStatusEvent(model, roomParams, null, CallEventHandler(this) as (Int, Any?, Any?) -> Unit)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        liveJob?.cancel()
        liveJob = null
    }
}
