package app.privateroom

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.CallUiHelper
import app.game.room.FunGameViewModel
import app.liveroom2.BaseRoomFragment
import callroom.CallRoomEvent
import chat.beltevik.videocall.R
import privateroom.chat.PrivateRoomChatAdapter

/**
 * The private room's chat list: the room's chat events one row each ([chatPanel]), newest last.
 * PrivateRoomFragment adds it with the room params as its arguments. A fun game question it
 * accepts (GameQuestionClick) shows [loadingDialog] until [roomViewModel] reports the outcome.
 */
class PrivateRoomChatFragment : BaseRoomFragment() {

    /** The tag its room event logs are written under. */
    val logTag2: String = "PrivateRoomChatFragment"

    /** Created on first access; stays null when the fragment has no context then. */
    val loadingDialog = lazy {
        context?.let { CallUiHelper.showLoadingDialog(it) }
    }

    /** Set in initListeners; null until then. */
    var roomViewModel: FunGameViewModel? = null

    @JvmField
    var chatPanel: ChatPanel? = null

    /** Where the room event task hands the room's forwarded events (RoomEventHandler type 1): the chat panel. */
    val eventHandler: ChatPanel
        get() = chatPanel!!

    override fun getLayoutRes(): Int = R.layout.fragment_private_room_chat

    override fun initListeners() {
        val viewModel = ViewModelProvider(this).get(FunGameViewModel::class.java)
        roomViewModel = viewModel
        // Every outcome of a started game request closes the loading dialog, as in the bottom bar.
        viewModel.loadingState.observe(this) {
            loadingDialog.value?.dismiss()
        }
    }

    override fun initData() {
        val list = rootView.findViewById<RecyclerView>(R.id.rvPrivateRoomChat)
        val adapter = PrivateRoomChatAdapter(requireActivity())
        list.layoutManager = LinearLayoutManager(hostContext)
        list.adapter = adapter
        chatPanel = ChatPanel(list, adapter)
    }

    /** The chat list and its adapter under the name the room event task adds rows by. */
    class ChatPanel internal constructor(
        private val list: RecyclerView,
        private val adapter: PrivateRoomChatAdapter,
    ) {
        /** Appends [event] as the newest row and scrolls to it. */
        fun addMessage(event: CallRoomEvent) {
            adapter.submitList(adapter.items.orEmpty() + event)
            list.scrollToPosition(adapter.itemCount - 1)
        }

        /** A forwarded room event is shown as the newest row, as [addMessage] adds it. */
        fun handleEvent(event: CallRoomEvent) = addMessage(event)
    }
}
