/*
 * Shows a tabbed panel of emoji lists for a live room and keeps it in step with room events.
 * bindView looks up the tab strip, pager and panel, and takes a BackgroundRoomState from the
 * activity's store; loadEmojiList needs that state before it sends anything. loadEmojiList
 * requests the room's categories, builds one or two pages when the page count changes, and diffs
 * each category's items into the page whose code matches its type. It then shows the panel and
 * styles the tab labels. EventBus handlers reload, refresh or hide the panel, while onRoomInfo and
 * panel clicks cancel emojiRequest and hide the panel.
 */
package app.liveroom.ui

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager.widget.ViewPager
import app.account3.AccountRepository
import app.account.AccountRole
import app.achieve.BigEmojiAdapter
import app.achieve.UserDiffCallback
import app.analytics2.AnalyticsReporter
import app.call.ui.CallbackDispatcher
import app.diagnostics.isVisible
import app.diagnostics.setVisible
import app.eventbus.EventBusHelper
import app.eventbus.Subscribe
import app.font.FontCache
import app.live.api.LiveApiService
import app.live.model2.CodedResult
import app.live.model2.EffectCategory
import app.live.model2.MicUpdate as MicSeatEvent
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.liveroom.BackgroundRoomState
import app.liveroom.ListFlow as CategoryListFlow
import app.network.ServiceCache
import app.liveroom.ui.CallStatus.CallStatusDefault
import app.liveroom.ui.CallStatus.CallStatusWithCode
import requests.RequestTracker as LoadableTracker
import lifecycle.RxRequest as Loadable
import app.text.StringDecoder
import app.util3.AppLogger
import app.handlers.LogFormat
import app.util5.LambdaWrapper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineStart
import org.greenrobot.eventbus.ThreadMode

@Subscribe
class BigEmojiFragment(rootView: View, lifecycleOwner: LifecycleOwner) : BaseLiveController(rootView, lifecycleOwner) {

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        @JvmStatic
        fun logEvent(fragment: BigEmojiFragment, result: String) {
            // Reports an analytics event with the result, the room's enter type and id, a role
            // label chosen by AccountRole.isPrimary, and the view model's report source; a null
            // roomParams gives the text "null" for the enter type and the id.
            AnalyticsReporter.report(
                StringDecoder.decode("sho\$w"),
                result,
                StringDecoder.decode(""),
                fragment.roomParams?.enterType.toString(),
                StringDecoder.decode(if (AccountRole.isPrimary()) "anc\$hor" else "use\$r"),
                fragment.roomParams?.roomId.toString(),
                fragment.viewModel.reportSource.toString()
            )
        }
    }

    /**
     * Activity-scoped state set in bindView; while it is null, loadEmojiList sends no request and
     * sets emojiRequest to null.
     */
    var viewModel22: BackgroundRoomState? = null
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    @JvmField var panelLayout: RelativeLayout? = null
    /**
     * Pages currently in the pager, in order; each page's data code is what incoming categories
     * are matched against.
     */
    var tabs: List<EmojiPageState>? = null
    /**
     * Latest category request, cancelled by onRoomInfo and by panel clicks.
     */
    var emojiRequest: Loadable<List<EffectCategory>>? = null

    public override fun bindView(rootView: View) {
        viewModel22 = activity.run {
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        }[BackgroundRoomState::class.java]
        tabLayout = rootView.findViewById(R.id.tlBigEmoji)
        viewPager = rootView.findViewById(R.id.vpBigEmoji)
        panelLayout = rootView.findViewById(R.id.rlBigEmoji)
        panelLayout?.let { layout -> layout.setOnClickListener(BigEmojiClickListener(layout, this)) }
    }

    public override fun onRelease() {}

    fun loadEmojiList() {
        val vm = viewModel22
        var fetched: Loadable<List<EffectCategory>>? = null
        if (vm != null) {
            val roomId = viewModel.getRoomId()
            val cmd = ServiceCache.getService(LiveApiService::class.java, true, true)
                .getBigEmojiList(roomId)

            // The request is tracked and runs in the view model's scope, and its success and error
            // callbacks are tied to lifecycleOwner.
            fetched = androidx.appcompat.app.oq.bz(CategoryListFlow(cmd)).also { task ->
                LoadableTracker.track(task)
                task.fetch(vm.viewModelScope, CoroutineStart.DEFAULT)

                task.onSuccess(lifecycleOwner) { categories ->
                    // The pages are rebuilt only when the number of pages needed changed.
                    if (tabs == null || tabs?.size != (if (viewModel.modeCode.value == 2 && categories?.any { it.type == 1 } == true) 2 else 1)) {
                        val myCategory = categories?.firstOrNull { it.type == 1 }
                        val pagerTabs = mutableListOf<EmojiPageState>()

                        val adapter = BigEmojiAdapter().also { it.itemListener = CallbackDispatcher(this, 5) }
                        // The first page is always present and starts with the IDLE status.
                        pagerTabs.add(EmojiPageState(adapter, CallStatusDefault.IDLE))

                        // A second page with code 1 is added only in mode 2 when a type-1 category
                        // exists, and it carries that category's level and isCanUse flag.
                        if (viewModel.modeCode.value == 2 && myCategory != null) {
                            val myAdapter = BigEmojiAdapter().also { it.itemListener = CallbackDispatcher(this, 5) }
                            val myPageData = myCategory.level
                            val hasAccess = myCategory.isCanUse
                            pagerTabs.add(EmojiPageState(myAdapter, CallStatusWithCode(hasAccess, 1).also { it.value = myPageData }))
                        }

                        val frozenTabs = pagerTabs.toList()
                        tabs = frozenTabs
                        this@BigEmojiFragment.viewPager?.adapter = GiftTabPagerAdapter(this@BigEmojiFragment.context, frozenTabs, CancelClickListener(this@BigEmojiFragment))
                        tabLayout?.setupWithViewPager(this@BigEmojiFragment.viewPager)
                    }

                    // Runs after every success, whether or not pages were rebuilt; a category
                    // whose type matches no page code is skipped, and a null list does nothing.
                    for (category in categories.orEmpty()) {
                        val categoryItems = category.items
                        val matchedTab = tabs?.firstOrNull { it.data.code == category.type }
                        if (matchedTab != null) {
                            matchedTab.data.flag = category.isCanUse
                            (matchedTab.data as? CallStatusWithCode)?.value = category.level
                            val pageAdapter = matchedTab.page
                            val oldItems = pageAdapter.dataList
                            // The diff is taken against the adapter's list before setNewData
                            // replaces it, so the changes are sent as item-level notifications.
                            DiffUtil.calculateDiff(UserDiffCallback(oldItems, categoryItems))
                                .dispatchUpdatesTo(AdapterListUpdateCallback(pageAdapter))
                            pageAdapter.setNewData(categoryItems)
                        }
                    }

                    // The panel is shown and success is reported on every success, even when no
                    // category arrived.
                    panelLayout?.setVisible(true)
                    logEvent(this, StringDecoder.decode("suc\$ces%s"))
                    this@BigEmojiFragment.viewPager?.adapter?.notifyDataSetChanged()

                    // Tab labels get the font and a 14sp size after each success, because
                    // setupWithViewPager can recreate the tabs; the loop stops at the first
                    // missing tab.
                    tabLayout?.let { layout ->
                        for (position in 0 until layout.tabCount) {
                            val tab = layout.getTabAt(position) ?: break
                            for (frame in 0 until tab.view.childCount) {
                                (tab.view.getChildAt(frame) as? TextView)?.let { tabText ->
                                    tabText.typeface = FontCache.loadTypeface(layout.context.assets, StringDecoder.decode("fon\$ts/%fon&t_n'orm(al.)ttf"))
                                    tabText.textSize = 14f
                                }
                            }
                        }
                    }
                }

                // On failure the panel's visibility is left unchanged; the error is logged and
                // reported with its message.
                task.onError(lifecycleOwner) { error ->
                    AppLogger.instance.e("sa", StringDecoder.decode("get\$Big%Emo&jiL'ist( er)ror*:") + error.message)
                    logEvent(this, LogFormat.logAndGet("fai\$l:", StringBuilder(), error.message))
                }
            }
        }
        emojiRequest = fetched
    }

    /**
     * Any room info update drops the pending request and hides the panel until a later load
     * succeeds.
     */
    public override fun onRoomInfo(liveRoomInfo: LiveRoomInfo) {
        emojiRequest?.cancel()
        panelLayout?.setVisible(false)
    }

    public override fun onResumed() {}

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: CodedStatus) {
        when (event.code) {
            4152 -> refreshEmojiList()
            4169 -> if (panelLayout?.isVisible() == true) loadEmojiList()
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: LambdaWrapper) {
        when (event.code) {
            77835 -> {
                val seatEvent = event.value as? MicSeatEvent ?: return
                val currentUser = viewModel.roomInfo.value?.getMicUserInfo(AccountRepository.getUserId(), seatEvent.micList)
                if (currentUser == null) panelLayout?.setVisible(false)
            }
        }
    }

    /**
     * needsReload is true when there are no pages or every page is empty; for example, two pages
     * with zero items each give true, so the panel stays as it is until loadEmojiList succeeds.
     */
    fun refreshEmojiList() {
        val currentTabs = tabs
        val needsReload = currentTabs.isNullOrEmpty() || currentTabs.none { it.page.dataList.isNotEmpty() }
        // The panel is shown when a page already has data; the list is requested again either way.
        if (!needsReload) {
            panelLayout?.setVisible(true)
        }
        AppLogger.instance.d("sa", StringDecoder.decode("get\$Big%Emo&jiL'ist"))
        loadEmojiList()
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: CodedResult) {
        when (event.code) {
            81930 -> {
                EventBusHelper.postMessage(CodedStatus(4143, null))
                refreshEmojiList()
            }
        }
    }

    class BigEmojiClickListener(
        private val panelLayout: RelativeLayout,
        private val fragment: BigEmojiFragment
    ) : View.OnClickListener {

        /**
         * Hides the panel, cancels the pending request and blocks clicks on the panel for 600 ms;
         * panelLayout is the same view that bindView stored in the fragment.
         */
        override fun onClick(v: View) {
            panelLayout.isClickable = false
            fragment.panelLayout?.setVisible(false)
            fragment.emojiRequest?.cancel()
            panelLayout.postDelayed(BigEmojiReenableRunnable(panelLayout), 600L)
        }

        class BigEmojiReenableRunnable(private val panelLayout: View) : Runnable {
            override fun run() {
                panelLayout.isClickable = true
            }
        }
    }
}
