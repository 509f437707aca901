/*
 * Shows a two-column photo wall backed by PhotoFeedViewModel, with pages fetched by
 * PhotoPageLoader in the view model's coroutine scope. binding is lateinit and assigned only in
 * initData, so onInit, the scroll listener and the page observer all rely on initData having run
 * first. onLoadData starts a refresh and observes page results. Results that arrive while the tab
 * is hidden are parked in pendingList and submitted in onVisible. Scrolling to the last item while
 * idle loads the next page, and follow events from the event bus update the matching item's
 * selected flag.
 */
package app.vibe2

import kotlinx.coroutines.CoroutineScope
import analytics.sender.EventSender
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.eventbus.BindEventBus
import app.analytics.TrackEvent
import app.chat.BaseFragment
import device.dpToPxFloat
import app.event2.FollowUpdateEvent
import app.media.feed.PhotoFeedViewModel
import app.media.feed.PhotoPageLoader
import app.pay.ui.WallEventHandler
import app.text.AppUtils
import app.tracking.PageType as AfterCallActionData
import app.tracking.FollowTypes
import app.tracking.TabType
import app.ui.binding.ViewPagerRecyclerBinding
import app.ui2.bindItemClick
import app.util3.AppLogger
import app.util3.ToastUtils
import app.vibe.VibeWallAdapter
import chat.beltevik.videocall.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import photo.PhotoItem

@BindEventBus
class VibeTabFragment : BaseFragment() {
    companion object {
        /**
         * Returned as this fragment's page id.
         */
        const val TAB_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_tab_vibe

    lateinit var binding: ViewPagerRecyclerBinding
    var viewModel: PhotoFeedViewModel? = null

    override fun initView() {
        viewModel = ViewModelProvider(this)[PhotoFeedViewModel::class]
    }

    /**
     * Matches items by comparing the string form of itemId with event.uid, so a missing page or a
     * uid that matches no item changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followUpdate(event: FollowUpdateEvent) {
        AppLogger.info(AppUtils.stripNoiseChars("Vib\$eFr%agm&ent"), AppUtils.stripNoiseChars("fol\$low%Upd&ate' ev(ent):") +event)
        viewModel?.pageResult?.a7()?.list?.firstOrNull {
            it.itemId.toString() == event.uid
        }?.also {
            AppLogger.info(AppUtils.stripNoiseChars("Vib\$eFr%agm&ent"), AppUtils.stripNoiseChars("upd\$ate% Fo&llo'w i(tem)=") +it)
            it.selected = event.isFollow
        }
    }

    override fun getPageId(): Int {
        return TAB_INDEX
    }

    override fun onInit() {
        binding.viewPager.addOnScrollListener(scrollListener)
        // Pull-to-refresh is handled by WallEventHandler rather than by loadData directly.
        binding.swipeRefresh.setOnRefreshListener(WallEventHandler(this))
        binding.viewPager.bindItemClick(true, vibeItemClickHandler(this))
    }

    override fun isCustomPage(): Boolean {
        return true
    }

    override fun initData() {
        binding = ViewPagerRecyclerBinding.bind(rootView)
        // The top padding is lazyInt plus 40dp converted to pixels and truncated to an int.
        binding.clRoot.setPadding(0, lazyInt +40.dpToPxFloat().toInt(), 0, 0)
        // GridLayoutManager extends LinearLayoutManager, which is what makes the cast in
        // onScrolled succeed.
        val grildLayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        binding.viewPager.layoutManager = grildLayoutManager
        binding.viewPager.adapter = adapter
        // With no item animator, list updates are applied without change animations.
        binding.viewPager.itemAnimator = null
        (binding.viewPager.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
    }


    /**
     * A refresh resets paging to page 0 and sets hasMore before the loader runs, so the loader
     * starts from the first page. A paging load keeps the current page state.
     */
    fun loadData(refreshData: Boolean) {
        AppLogger.info(AppUtils.stripNoiseChars("Vib\$eFr%agm&ent"), "${"ref\$res%hDa&ta 'ref(res)h="}$refreshData")
        // Returns silently if initView has not yet created the view model.
        val viewModel = this.viewModel ?: return
        if (refreshData) {
            viewModel.apply {
                paging.page = 0
                hasMore = true
            }
        }
        // Launched in viewModelScope, so the load is tied to the view model's lifetime rather than
        // to the fragment's view.
        viewModel.viewModelScope.launch(block = PhotoPageLoader(viewModel, refreshData, null) as suspend CoroutineScope.() -> Unit)
    }


    override fun onLoadData() {
        val viewModel = this.viewModel ?: return
        this.loadData(true)
        // Each emitted result clears the refresh spinner, which the scroll listener also uses to
        // tell that a load is in flight.
        viewModel.pageResult.observeSafely(this) {
            binding.swipeRefresh.setRefreshing(false)
            if (visible) {
                pendingList = null
                // The list is submitted even when the result failed; the failure only adds a
                // toast.
                adapter.submitList(it.list)
                if (!it.isSuccess) {
                    ToastUtils.showShortResource(R.string.network_err)
                }
            } else {
                // Only the latest hidden result is kept; an earlier parked list is overwritten.
                pendingList = it.list
                AppLogger.info(AppUtils.stripNoiseChars("Vib\$eFr%agm&ent"), AppUtils.stripNoiseChars("tab\$ no%t v&isi'ble"))
            }

        }
    }

    /**
     * Written on every scroll and read when scrolling settles.
     */
    var lastVisiblePosition = 0
    var pendingList: List<PhotoItem?>? = null

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Near the end of the list: load the next page unless a refresh is already running
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.itemCount) {
                // Example: with 20 items, a last visible index of 19 gives 19 + 1 == 20, so a page
                // loads unless hasMore is false. The spinner is set after launching and acts as
                // the guard against a second load.
                viewModel?.takeIf { it.hasMore }?.apply {
                    if (!binding.swipeRefresh.isRefreshing) {
                        loadData(false)
                        binding.swipeRefresh.isRefreshing = true
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val linearManager: LinearLayoutManager =
                recyclerView.layoutManager as LinearLayoutManager
            // Records the last visible index, which may be only partly on screen.
            lastVisiblePosition = linearManager.findLastVisibleItemPosition()
        }
    }

    /**
     * Flushes any list parked while hidden, then sends a tracking event on every call.
     */
    override fun onVisible() {
        super.onVisible()
        pendingList?.also {
            adapter.submitList(it)
            pendingList = null
            AppLogger.info(AppUtils.stripNoiseChars("Vib\$eFr%agm&ent"), AppUtils.stripNoiseChars("fre\$shI%tem& wa'itL(oad)Lis*t"))
        }
        val list = AfterCallActionData.VIBE_LIST.value()
        val firstTab = TabType.PHOTO_TAB.value()
        val secondTab = FollowTypes.VIBE_WALL.value()
        val thirdTab = AppUtils.stripNoiseChars("")
        val event = TrackEvent(AppUtils.stripNoiseChars("lis\$t_s%how"))
        event.put(AppUtils.stripNoiseChars("lis\$t"), list)
        event.put(AppUtils.stripNoiseChars("fir\$st_%tab"), firstTab)
        event.put(AppUtils.stripNoiseChars("sec\$ond%_ta&b"), secondTab)
        event.put(AppUtils.stripNoiseChars("thi\$rd_%tab"), thirdTab)
        EventSender.send(event, false, 3)
    }

    override fun onResume() {
        super.onResume()
    }
    

    /**
     * Created on first access, which can be initData or the scroll listener, and wired so a wall
     * item selection goes to showProfileHandler.
     */
    val adapter: VibeWallAdapter by lazy {
        VibeWallAdapter().apply {
            onVibeSelected = showProfileHandler(this@VibeTabFragment)
        }
    }
}
