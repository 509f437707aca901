/*
 * Shows the followed girls as a three-column grid fed by FollowViewModel.resultLiveData.
 * onLoadData seeds placeholder items, starts a refresh through fetchData (which launches
 * FollowLoader in the view model's scope) and observes the result. While the page is visible each
 * list goes to the adapter; while hidden it is held in pendingItems and may post one avatar update
 * for the follow tab. onVisible shows the held list or refreshes, the scroll listener loads more
 * at the end, and CheckStateEvent can trigger a refresh. initData must run before onInit and
 * onLoadData, since it assigns the binding both use.
 */
package app.follow

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.sender.AnalyticsSender
import app.analytics.EventLogger
import app.chat.BaseFragment
import app.chat.event.CheckStateEvent
import app.chat.event.UpdateFollowAvatarEvent
import app.diagnostics.MmkvStore
import app.eventbus.EventBusHelper
import app.eventbus.RegisterEventBus
import app.follow2.FollowWallAdapter
import app.follow3.FollowLoader
import app.follow3.FollowViewModel
import app.text.StringDecoder
import app.tracking.FollowTypes
import app.tracking.FollowTypes as ListType
import app.tracking.TabType
import app.ui.binding.RecyclerRefreshBaseBinding
import app.ui2.bindItemClick
import app.util3.AppLogger
import app.util3.DateUtils2
import app.util3.ToastUtils
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import chat.streammet.videocall.lib_commons.model.followtab.FollowItemInfo
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class FollowGirlsFragment : BaseFragment() {
    private lateinit var binding: RecyclerRefreshBaseBinding
    /**
     * Public because FollowGirlClickListener reads the same list the adapter shows; it stays null
     * until initView.
     */
    var viewModel: FollowViewModel? = null

    /**
     * 最后可见的item的位置
     */
    private var lastVisiblePosition = 0

    /*
    * 是否要更新关注tab头像
    * */
    private var avatarUpdatePending = true

    /**
     * Latest list that arrived while the page was hidden; null means nothing is waiting for
     * onVisible.
     */
    private var pendingItems: List<FollowItemInfo>? = null

    /**
     * One lazy instance shared by the span lookup and the RecyclerView, so view types are read
     * from the adapter being shown.
     */
    private val adapter by lazy {
        FollowWallAdapter()
    }

    override fun getLayoutId() = R.layout.fragment_tab_follow_girls

    override fun initView() {
        viewModel = ViewModelProvider(this)[FollowViewModel::class.java]
    }

    override fun getPageId(): Int = 0

    override fun onInit() {
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.refreshLayout.setOnRefreshListener {
            fetchData(true)
        }
        bindItemClick(binding.recyclerView, true, FollowGirlClickListener(this))
    }

    override fun initData() {
        binding = RecyclerRefreshBaseBinding.bind(rootView)
        val gridLayoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 3 spans, a type 1 or 4 row returns 3 and fills the width, while other types
            // return 1 and sit three to a row, so six such items make two rows.
            override fun getSpanSize(position: Int): Int {
                // 类型1和4占满一行
                return when (adapter.getItemViewType(position)) {
                    1,
                    4 -> {
                        3
                    }
                    else -> 1
                }
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun onLoadData() {
        viewModel?.let { vm ->
            val list = mutableListOf<FollowItemInfo>()
            // Placeholder list of 13 items (six, one, six) gives the grid content before the first
            // fetch returns; fetchData(true) later replaces it through the observer.
            repeat(6) {
                list.add(FollowItemInfo(5))
            }
            list.add(FollowItemInfo(1))
            repeat(6) {
                list.add(FollowItemInfo(5))
            }
            vm.resultLiveData.value = RefreshInfo(list, true, true, true)
            fetchData(true)
            vm.resultLiveData.observeSafely(this) { info ->
                binding.refreshLayout.isRefreshing = false
                if (visible) {
                    pendingItems = null
                    adapter.submitList(info.list)
                    if (!info.isSuccess) ToastUtils.showShortResource(R.string.network_err)
                } else {
                    // Only the first non-empty hidden result whose first item has an avatar URL
                    // clears the flag; a missing URL leaves it set for a later emission.
                    if (avatarUpdatePending && !info.list.isNullOrEmpty()) {
                        info.list?.getOrNull(0)?.userInfo?.let {
                            it.avatarUrl?.let { avatarUrl ->
                                avatarUpdatePending = false
                                AppLogger.d(
                                    StringDecoder.decode("Fol\$low%Gir&lsF'rag(men)t"),
                                    StringDecoder.decode("upd\$ate%Fol&low'Tab(Ava)tar")
                                )
                                // Even when this date check fails and nothing is posted, the flag
                                // stays cleared.
                                if (isLastShowTimeExpired()) {
                                    EventBusHelper.post(UpdateFollowAvatarEvent(avatarUrl))
                                }
                            }
                        }
                    }
                    //用户没有看到列表页，先不更新
                    pendingItems = info.list
                    AppLogger.i(
                        StringDecoder.decode("Fol\$low%Gir&lsF'rag(men)t"),
                        StringDecoder.decode("fol\$low% gi&rls' ta(b n)ot *vis+ibl,e")
                    )
                }
            }
        }
    }

    /**
     * A refresh rewinds the pager offset to 0 and sets hasMore before launching; a load-more keeps
     * the current offset so the loader continues from it.
     */
    private fun fetchData(isRefresh: Boolean) {
        AppLogger.d(
            StringDecoder.decode("Fol\$low%Gir&lsF'rag(men)t"),
            StringDecoder.decode("ref\$res%hDa&ta 'ref(res)h=") + isRefresh
        )
        viewModel?.let { vm ->
            if (isRefresh) {
                vm.pager.offset = 0L
                vm.hasMore = true
            }
            // FollowLoader is the Java coroutine body (a SuspendLambda), launched as the block.
            @Suppress("UNCHECKED_CAST")
            vm.viewModelScope.launch(block = FollowLoader(vm, isRefresh, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            lastVisiblePosition = lastVisibleItemPosition
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Loads more only when the last item is visible (for example 13 items with last
                // visible position 12), more data exists and no load is running. Setting
                // isRefreshing marks the load as running until the observer clears it.
                if (lastVisiblePosition + 1 == adapter.itemCount) {
                    if (viewModel?.hasMore == true) {
                        if (!binding.refreshLayout.isRefreshing) {
                            fetchData(false)
                            binding.refreshLayout.isRefreshing = true
                        }
                    }
                }
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        //列表页不更新关注tab的头像
        avatarUpdatePending = false
        if (pendingItems != null) {
            //列表页没有看到最新的就显示最新的
            adapter.submitList(pendingItems)
            pendingItems = null
            AppLogger.i(
                StringDecoder.decode("Fol\$low%Gir&lsF'rag(men)t"),
                StringDecoder.decode("fre\$shI%tem& wa'itL(oad)Lis*t")
            )
        } else {
            AppLogger.i(
                StringDecoder.decode("Fol\$low%Gir&lsF'rag(men)t"),
                StringDecoder.decode("fre\$shI%tem& re'fre(shD)ata")
            )
            fetchData(true)
        }
        EventBusHelper.post(UpdateFollowAvatarEvent(null))
        val listValue = ListType.FOLLOW_GIRL.value
        val firstTab = TabType.FOLLOW_TAB.value
        val secondTab = FollowTypes.FOLLOW_GIRL.value
        val thirdTab = StringDecoder.decode("")
        // Sends one analytics event per show, carrying the list type and the first, second and
        // third tab values.
        val event = EventLogger(StringDecoder.decode("lis\$t_s%how"))
        event.put(StringDecoder.decode("lis\$t"), listValue)
        event.put(StringDecoder.decode("fir\$st_%tab"), firstTab)
        event.put(StringDecoder.decode("sec\$ond%_ta&b"), secondTab)
        event.put(StringDecoder.decode("thi\$rd_%tab"), thirdTab)
        AnalyticsSender.send(event, false, 3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckFollowAvatarEvent(event: CheckStateEvent) {
        AppLogger.d(
            StringDecoder.decode("Fol\$low%Gir&lsF'rag(men)t"),
            StringDecoder.decode("ref\$res%hFo&llo'wAv(ata)r c*anU+pda,teF-oll.owA/vat0ar=") + avatarUpdatePending
        )
        // Refreshes only while the flag is still set and the stored date is not today; the hidden
        // emission that follows can then post the avatar.
        if (avatarUpdatePending && isLastShowTimeExpired()) {
            fetchData(true)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        //上次展示的时间不是今天时返回true
        @JvmStatic
        fun isLastShowTimeExpired(): Boolean {
            val lastShowTime = MmkvStore.getLong(StringDecoder.decode("las\$t_s%how&_fo'llo(w_a)vat*ar_+dat,e"))
            val isTimeTodayValid = if (lastShowTime > 0) {
                val now = System.currentTimeMillis()
                DateUtils2.isSameDay(now, lastShowTime) || now <= lastShowTime
            } else {
                false
            }
            AppLogger.d(
                StringDecoder.decode("Fol\$low%Gir&lsF'rag(men)t"),
                StringDecoder.decode("che\$ckF%oll&owA'vat(ar )las*tTi+me=") + lastShowTime +
                        StringDecoder.decode(" is\$Tim%eTo&day'Val(id=") + isTimeTodayValid
            )
            var expired = true
            if (lastShowTime != 0L && lastShowTime > 0L) {
                val now = System.currentTimeMillis()
                if (DateUtils2.isSameDay(now, lastShowTime) || now <= lastShowTime) {
                    expired = false
                }
            }
            return expired
        }
    }
}
