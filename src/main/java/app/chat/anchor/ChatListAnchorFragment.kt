/*
 * Shows one tab's conversation list in a RecyclerView, backed by a ChatListViewModel that is
 * shared with the parent fragment or, when there is none, the activity. The list-type argument
 * picks the tab, and getSelectedTabState maps it to one of the view model's ContactListController
 * instances. ChatListAdapter callbacks either pass visible row indices to that controller or turn
 * taps and swipe actions into view-model calls and bus events. The bus subscribers handle
 * mark-all-read, clear-recent, status updates and bottom-menu visibility on the main thread. Each
 * acts only when the event's list type or screen type matches this fragment.
 */
package app.chat.anchor

import analytics.params.LogBuilderUtils
import app.log.LogHelper as LogTextUtils
import android.view.View
import android.view.ViewStub
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventLogger
import app.analytics.TrackEvent
import app.bag.flow.ContactListController
import app.bag.flow.MessageLookupJob
import app.chat.BaseFragment
import app.chat.event.ChatName
import app.chat.event.ChatTitle
import app.chat.event.MenuShowEvent
import app.chat.event2.AfterCallAction as ChatHeaderEvent
import app.chat.event2.ChatScreenEvent
import app.concurrency.CoroutineScopes
import app.util3.UserConfigStore as AnchorConfigStore
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.main.MainVPComponent
import app.main2.ChatListViewModel
import app.text.AppUtils
import app.tracking.FollowTypes
import app.tracking.FollowTypes as SecondTabType
import app.tracking.TabType
import app.ui.ChatListAdapter
import app.ui.ItemEvent
import app.util3.AnchorConfig
import app.util3.AppLogger
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.fragment.message.ChatListLinearLayoutManager
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import conversation.ConversationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class ChatListAnchorFragment : BaseFragment() {

    companion object {
        const val ZERO_INDEX = 0

    }

    /**
     * All three producers use the same owner: the parent fragment if present, otherwise the
     * activity. This lets sibling list fragments under that owner share one view model instance.
     */
    private val viewModel: ChatListViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireActivity() },
        extrasProducer = { (parentFragment ?: requireActivity()).defaultViewModelCreationExtras },
        factoryProducer = { (parentFragment ?: requireActivity()).defaultViewModelProviderFactory }
    )

    @JvmField var containerView: View? = null

    @JvmField var recyclerView: RecyclerView? = null

    @JvmField var emptyViewStub: ViewStub? = null

    @JvmField var actionButton: Button? = null

    protected lateinit var adapter: ChatListAdapter

    /**
     * Backing list handed to ChatListAdapter; this fragment only reads it, passing a copy to
     * clearRecent.
     */
    protected @JvmField val items = ArrayList<ConversationInfo>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_list_anchor_item
    }

    override fun initView() {
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        emptyViewStub = rootView?.findViewById(R.id.emptyViewStub)
    }

    override fun getPageId(): Int {
        return 1
    }

    override fun isCustomPage(): Boolean {
        return true
    }

    override fun initData() {

        // The first callback gets a row index that became visible and forwards it only while
        // shouldShowAnchor holds. The second gets item actions and casts them to ItemEvent, so any
        // other type throws ClassCastException.
        adapter = ChatListAdapter(items,
            { index: Int ->
                if (shouldShowAnchor()) {
                    getSelectedTabState().updateRequests.onVisibleItemIndex(index)
                }
            },
            { ev: Any ->
                val actionEvent = ev as ItemEvent
                val data = actionEvent.getInfo()
                val isBlocked = data.isPeerFlagged
                // A flagged peer allows only removal; every other action shows a toast and stops
                // here.
                if (isBlocked && actionEvent !is ItemEvent.RemoveItem) {
                    ToastUtils.show(getString(R.string.delete_account_toast))
                    return@ChatListAdapter
                }

                val userId = data.userId
                if (actionEvent is ItemEvent.Content) {
                    // Launched in the app-wide scope rather than the view lifecycle, so leaving
                    // this fragment while the chat opens does not cancel the preparation.
                    CoroutineScopes.appScope.launch {
                        MessageLookupJob.prepareChat(data)
                    }
                    val type = getChatViewModel().getScreenType()
                    EventBus.post(ChatScreenEvent.StartChatEvent(userId, type))
                } else if (actionEvent is ItemEvent.Header) {
                    // Header taps on users that are not valid are ignored, with no toast.
                    if (data.isValidUser) {
                        CoroutineScopes.appScope.launch {
                            MessageLookupJob.refreshUser(data)
                        }
                        val type = getChatViewModel().getScreenType()
                        EventBus.post(ChatHeaderEvent.ShowUserInfoDetailMessageTarget(userId, type))
                    }
                } else if (actionEvent is ItemEvent.ReadItem) {
                    // Read and remove both close the open swipe menu before calling the view
                    // model.
                    adapter.closeOpenSwipeMenu()
                    getChatViewModel().markRead(data)
                } else if (actionEvent is ItemEvent.RemoveItem) {
                    //会话列表不处理删除的Ui操作，返回数据后会统一刷新列表
                    adapter.closeOpenSwipeMenu()
                    getChatViewModel().deleteChat(userId, ChatListViewModel.DeleteSource.Swipe)
                }
            })

        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = ChatListLinearLayoutManager(requireContext())

        //删除item不播放动画
        recyclerView?.itemAnimator = null

    }

    private fun shouldShowAnchor(): Boolean {
        // Because && binds tighter than ||, this is true for any non-default screen type. For the
        // default type it is true only when the pager's selected position is the Message tab and
        // the follow tab is visible.
        return getChatViewModel().getScreenType() != ChatScreenType.Default.INSTANCE
            || MainVPComponent.selectedPosition == MainVPComponent.getTabIndex(AnchorConfig.Message)
            && isFollowTabVisible
    }

    override fun onLoadData() {
        val lifecycle = viewLifecycleOwnerLiveData.value?.lifecycle ?: return
        lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {

        }
    }

    /**
     * Each time the page becomes visible, online status is refreshed and a show event is logged
     * with three tab values, the third being this fragment's list type.
     */
    override fun onVisible() {
        super.onVisible()
        updateUseState()
        val tab = FollowTypes.IM_LIST.value
        val tabType = TabType.ANCHOR_IM_TAB.value
        val subTab = SecondTabType.IM_LIST.value
        val listType = getListType()
        val event = TrackEvent(AppUtils.decode("lis\$t_s%how"))
        LogBuilderUtils.putParams("lis\$t", event, tab, "fir\$st_%tab", tabType)
        LogBuilderUtils.putParams("sec\$ond%_ta&b", event, subTab, "thi\$rd_%tab", listType)
        EventLogger.instance.log(event, false, 3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllRead(ev: ChatTitle) {
        // With the list-merge flag on, an event for list type "0" or "1" marks everything read in
        // this fragment's own selected tab, whatever its list type. With the flag off, the event's
        // list type must equal getListType. For example, with merge on and an event of "1", a
        // fragment of any list type reacts.
        val showQuickChange = AnchorConfigStore.config?.getShowUseConfig()?.getImListMerge() == true
        if (showQuickChange) {
            if (ev.listType == "0" || ev.listType == "1") {
                getChatViewModel().markAllRead(getSelectedTabState().conversations.value)
            }
        } else {
            if (getListType() == ev.listType) {
                getChatViewModel().markAllRead(getSelectedTabState().conversations.value)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatListEvent(ev: ChatScreenEvent) {
        //收藏列表需要判断是否是自己条目，全站广播需要过滤
        if (ev.screenType != getChatViewModel().getScreenType()) return
        // Events for other screen types have already returned above; of the rest, only
        // UpdateUserStatusEvent is handled, and only while the follow tab is visible.
        when (ev) {
            is ChatScreenEvent.UpdateUserStatusEvent -> {
                if (isFollowTabVisible) {
                    updateUseState()
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearRecent(ev: ChatName) {
        // Unlike onAllRead, merged mode reacts only to list type "0". toList passes a snapshot, so
        // later changes to items do not change what is cleared.
        val showQuickChange = AnchorConfigStore.config?.getShowUseConfig()?.getImListMerge() == true
        if (showQuickChange) {
            if (ev.listType == "0") {
                getChatViewModel().clearRecent(items.toList())
            }
        } else {
            if (getListType() == ev.listType) {
                getChatViewModel().clearRecent(items.toList())
            }
        }
    }

    /**
     * 底部Tab显示时，需要刷新在线状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuShowEvent(event: MenuShowEvent?) {
        // Only a visible event for menu index ZERO_INDEX refreshes status; null or hidden events
        // do nothing.
        if (event != null && event.index == ZERO_INDEX && event.visible) {
            updateUseState()
        }
    }

    /**
     * Single accessor for the shared view model, used by every handler and callback here.
     */
    protected fun getChatViewModel(): ChatListViewModel {
        return viewModel
    }

    /**
     * Logs the shouldShowAnchor result. Only when it is true does this refresh the selected tab
     * and report a visible index, so update requests follow the current scroll position.
     */
    private fun updateUseState() {
        val enable = shouldShowAnchor()
        LogTextUtils.appendAndLog(
            "upd\$ate%Use&rIn'fo,( en)abl*e: ",
            StringBuilder(),
            enable,
            AppLogger,
            AppUtils.decode("Cha\$tLi%stA&nch'orI(tem)Fra*gme+nt")
        )
        if (enable) {
            getSelectedTabState().refresh()
            // Returns before reporting any index if the RecyclerView is missing or its layout
            // manager is not a LinearLayoutManager; the refresh above has already run.
            val firstVisibleItemPosition: Int =
                (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
            getSelectedTabState().updateRequests.onVisibleItemIndex(index = firstVisibleItemPosition)
        }
    }


    /**
     * Reads the list type from the fragment arguments under a decoded key. If the arguments or
     * that entry are absent, it returns a decoded default.
     */
    fun getListType(): String {
        return arguments?.getString(AppUtils.decode("typ\$e_l%ist")) ?: AppUtils.decode("2")
    }

    fun getSelectedTabState(): ContactListController {
        // Each decoded key selects one of the view model's tab states.
        return when (getListType()) {
            AppUtils.decode("0") -> getChatViewModel().firstTabState.value
            AppUtils.decode("1") -> getChatViewModel().secondTabState.value
            AppUtils.decode("2") -> getChatViewModel().thirdTabState.value
            AppUtils.decode("3") -> getChatViewModel().fourthTabState.value
            // This key and any unmatched value both fall back to getDefaultTabState.
            AppUtils.decode("4") -> getChatViewModel().getDefaultTabState()
            else -> getChatViewModel().getDefaultTabState()
        }
    }
}
