package app.chat.anchor

import android.view.View
import android.view.ViewStub
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.bag.flow.MessageLookupJob
import app.chat.BaseFragment
import app.chat.event2.AfterCallAction as ChatHeaderEvent
import app.chat.event2.ChatScreenEvent
import app.concurrency.CoroutineScopes
import app.eventbus.EventBus
import app.main2.ChatListViewModel
import app.recent.RecentContactManager
import app.ui.ChatListAdapter
import app.ui.ItemEvent
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.fragment.message.ChatListLinearLayoutManager
import conversation.ConversationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The user's messages page (ChatScreenController.getScreenConfig): the recent conversations of
 * ChatListViewModel's contact repository one row each, or the empty view when there are none.
 * ChatListCollector fills [chatItems] while the page is resumed; the rows are rebound at once
 * while the page shows, else when it shows again ([needsRefresh]).
 */
open class ChatListFragment : BaseFragment(), View.OnClickListener {

    /** Shared with the sibling list pages of the same parent, as the anchor's list does. */
    private val chatViewModel: ChatListViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireActivity() }
    )

    /** The empty view, once the stub has been inflated. */
    @JvmField
    var headerView: View? = null

    @JvmField
    var emptyViewStub: ViewStub? = null

    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    val chatItems = ArrayList<ConversationInfo>()

    /** Set when the rows changed while the page was hidden. */
    @JvmField
    var needsRefresh = false

    @JvmField
    var adapter: ChatListAdapter? = null

    fun getViewModel(): ChatListViewModel = chatViewModel

    override fun getLayoutId(): Int = R.layout.fragment_chat_list

    override fun initView() {
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        emptyViewStub = rootView?.findViewById(R.id.emptyViewStub)
    }

    override fun initData() {
        val controller = chatViewModel.getContactRepository().contactController
        val listAdapter = ChatListAdapter(chatItems,
            { index: Int -> controller.updateRequests.onVisibleItemIndex(index) },
            { actionEvent: ItemEvent ->
                val data = actionEvent.getInfo()
                val userId = data.userId
                when (actionEvent) {
                    is ItemEvent.Content -> {
                        CoroutineScopes.appScope.launch { MessageLookupJob.prepareChat(data) }
                        EventBus.post(ChatScreenEvent.StartChatEvent(userId, chatViewModel.getScreenType()))
                    }
                    is ItemEvent.Header -> {
                        if (data.isValidUser) {
                            CoroutineScopes.appScope.launch { MessageLookupJob.refreshUser(data) }
                            EventBus.post(ChatHeaderEvent.ShowUserInfoDetailMessageTarget(userId, chatViewModel.getScreenType()))
                        }
                    }
                    is ItemEvent.ReadItem -> chatViewModel.markRead(data)
                    is ItemEvent.RemoveItem -> chatViewModel.deleteChat(userId, ChatListViewModel.DeleteSource.Swipe)
                    else -> {}
                }
            })
        adapter = listAdapter
        recyclerView?.adapter = listAdapter
        recyclerView?.layoutManager = ChatListLinearLayoutManager(requireContext())
    }

    override fun onLoadData() {
        val lifecycle = viewLifecycleOwnerLiveData.value?.lifecycle ?: return
        @Suppress("UNCHECKED_CAST")
        lifecycle.coroutineScope.launch(
            Dispatchers.Main.immediate,
            block = ChatListCollector(lifecycle, this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onVisible() {
        super.onVisible()
        if (needsRefresh) {
            needsRefresh = false
            adapter?.notifyDataSetChanged()
        }
        // The users' online states may have changed while the page was away.
        chatViewModel.getContactRepository().contactController.refresh()
    }

    /**
     * The empty view's button (btnSetOff) syncs the recent contacts from the IM service again
     * (what the button does isn't shown anywhere: a guess from the empty list it sits on).
     */
    override fun onClick(v: View?) {
        CoroutineScopes.appScope.launch { RecentContactManager.syncRecentContacts() }
    }
}
