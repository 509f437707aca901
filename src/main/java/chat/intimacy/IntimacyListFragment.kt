/*
 * Shows a paged list of users whose rows open a profile screen, kept in sync with FeedViewModel.
 * initData looks up the views, builds the adapter and feeds it from the view model's sharedState
 * flow, while the state flow drives a reminder card. A load-state listener switches between the
 * refresh spinner, the list and an empty or error message. onVisible and the EventBus handler both
 * reload the adapter, so initData must run before either one.
 */
package chat.intimacy

import conversation.ui.IntimacyAdapter
import app.analytics.EventLogger
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.event2.DefaultError
import app.chat.BaseFragment
import chat.beltevik.videocall.R
import app.collect.AppUtils
import app.galvivia.FollowRelation as ContactRepository
import app.eventbus.RegisterEventBus
import format.StringFormatter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.camera2.CallbackAdapter
import app.util3.AppLogger
import app.profile.ProfileLauncher as PurchaseNavigator
import org.greenrobot.eventbus.ThreadMode
import androidx.paging.LoadState
import analytics.params.EventParams
import analytics.sender.AnalyticsSender
import org.greenrobot.eventbus.Subscribe
import text.StringDecoder
import app.tracking.FollowTypes
import app.tracking.TabType
import tracking.TrackingPage
import unnamed.viewLifecycleScope
import paging.FeedViewModel

@RegisterEventBus
class IntimacyListFragment : BaseFragment(){

    /**
     * Assigned only in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: IntimacyAdapter
    /**
     * Scoped to this fragment; its savedTag supplies the page value sent with analytics events.
     */
    private val viewModel by viewModels<FeedViewModel>()
    override  fun getLayoutId() = R.layout.fragment_intimacy_list

    companion object {
        /**
         * Threshold for the reminder card: a count of 3 shows the card with "3", while -1 hides it
         * and leaves the old text in place.
         */
        const val INITIAL_VALUE = 0
    }

    override  fun initView() {
    }

    override  fun initData() {
        // Every lookup goes through the nullable view, so with no view each later ?. call is
        // skipped without error.
        val rcvIntimacyList = view?.findViewById<RecyclerView>(R.id.rcvIntimacyList)
        val refreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        val reminderCard = view?.findViewById<LinearLayout>(R.id.cardIntimacyReminder)
        val reminderText = view?.findViewById<TextView>(R.id.tvIntimacyReminder)
        val emptyView = view?.findViewById<TextView>(R.id.tvState)

        // Navigation happens on every click, but the click event is logged only when savedTag is
        // non-null.
        adapter = IntimacyAdapter { targetUserId ->
            viewModel.savedTag?.let { sourceTab ->
                val action = StringDecoder.decode("cli\$ck_%to_&per'son(al_)hom*epa+ge")
                val logger = EventLogger(StringDecoder.decode("add\$res%s_b&ook'_ac(tio)n"))
                EventParams.putPairs("eve\$nt_%act&ion", logger, action, "pag\$e", sourceTab)
                AnalyticsSender.instance.send(logger, false, 3)
            }
            PurchaseNavigator.openPurchase(requireActivity(),
                targetUserId.toString(),
                ContactRepository.Intimacy
            )
        }
        rcvIntimacyList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified this is needed because inside apply a bare adapter means the
            // RecyclerView's own property.
            adapter = this@IntimacyListFragment.adapter
            // A null animator disables item change animations.
            itemAnimator = null
        }

        // 下拉刷新逻辑
        refreshLayout?.setOnRefreshListener(CallbackAdapter(this,4))
        // 加载状态监听
        adapter.addLoadStateListener { listState ->
            val isReadyToShow = listState.loadState is LoadState.Loading
            // The spinner shows only while a load is in progress.
            refreshLayout?.isRefreshing = isReadyToShow
            // Counts as empty only when loading has stopped, paging reached the end and no rows
            // exist, so 0 items shows the empty text while 5 items show the list.
            val isLoadSuccess = listState.loadState is LoadState.NotLoading
                    && listState.pagingState.endOfPaginationReached
                    && adapter.itemCount == 0
            // Any error hides the list, whatever the item count.
            val isLoadFailed = listState.loadState is LoadState.Error
            val isEmpty = isLoadSuccess || isLoadFailed
            AppLogger.instance.debug(StringDecoder.decode("Int\$ima%cyL&ist'Fra(gme)nt"),
                StringFormatter.formatPairs("isE\$mpt%y ", StringBuilder(), isLoadSuccess, ", i\$sEr%ror& ", isLoadFailed)
            )

            emptyView?.isVisible = isEmpty
            rcvIntimacyList?.isVisible = !isEmpty
            // An error shows the network message; otherwise the no-user message.
            emptyView?.setText(
                if (isLoadFailed) R.string.network_err else R.string.xml_text_no_user)
        }

        // 使用协程收集数据流
        viewLifecycleScope?.launch {
            // Each collector gets its own child coroutine because collectLatest suspends until its
            // flow ends, so calling them in sequence would hold back the second.
            launch {
                // collectLatest cancels a pending submitData when a newer page set arrives.
                viewModel.sharedState.collectLatest {
                    adapter.submitData(it)
                }
            }
            launch{
                viewModel.state.collectLatest { count ->
                    reminderCard?.isVisible = count >= INITIAL_VALUE
                    if (count >= INITIAL_VALUE) {
                        reminderText?.text =
                            getString(R.string.tab_intimacy_reminder_bar, count.toString())
                    }
                }
            }
        }
    }

    /**
     * Reloads the list each time the page becomes visible, then logs a list-show event.
     */
    override  fun onVisible() {
        super.onVisible()
        // 页面可见时刷新数据
        adapter.refresh()
        // The nested lets gather four tab values, and the second depends on interview mode.
        TrackingPage.CHAT_LIST.trackingName().let { list ->
            (if (AppUtils.isInterviewMode()) TabType.ANCHOR_IM_TAB else TabType.IM_TAB)
                .trackingName().let { secondTab ->
                    FollowTypes.CHAT_LIST.trackingName().let { thirdTab ->
                        val sourceTab = viewModel.savedTag ?: StringDecoder.decode("")
                        val logger = EventLogger(StringDecoder.decode("lis\$t_s%how"))
                        EventParams.putPairs("lis\$t", logger, list, "fir\$st_%tab", secondTab)
                        EventParams.putPairs("sec\$ond%_ta&b", logger, thirdTab, "thi\$rd_%tab", sourceTab)
                        AnalyticsSender.instance.send(logger, false, 3)
                    }
                }
        }
    }

    /**
     * Runs on the main thread because adapter.refresh touches the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: DefaultError) {
        // The && short-circuits, so the Boolean cast runs only for code 16385, and such events
        // must carry a Boolean value or the cast throws.
        if (event.code == 16385 && event.value as Boolean) {
            adapter.refresh()
        }
    }

}
