/*
 * Lets the user pick one moment record entry from a three-column grid split into two tabs, one for
 * videos and one for image galleries, then posts the choice as an event and closes. parseIntent
 * takes the item passed in, and observeData subscribes to the view model's content list before
 * requesting the first load. Non-empty lists are appended during a load-more and otherwise replace
 * the adapter data, with the entry that holds the passed-in item marked as selected. Tab changes
 * and refresh signals call loadData, which asks the view model for the current tab's content type
 * at pageOffset.
 */
package chat.beltevik.videocall.square.activity

import adapters.OneArgFunction
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.StringDecoder
import base.BaseActivity
import databinding.ActivityMomentVideoListBinding as MailService
import bus.BindEventBus
import bus.EventBus
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.moment.PublishMomentRecordContent
import chat.beltevik.videocall.data.model.moment.PublishMomentRecordContentInfo
import com.google.android.material.tabs.TabLayout
import app.melrara.MomentRecordContentType as LegacyTasks
import app.evromex.CodedStatus as MomentEvent
import helpers.ClickListener
import helpers.LoadMoreListener
import kotlin.jvm.internal.sp_2
import listeners.ItemListener
import util.ClickBinder
import util.AppConfig as StringFormatter
import viewmodel.MomentVideoListViewModel

@BindEventBus
class MomentVideoListActivity : BaseActivity() {
    /**
     * Decides whether the next content list is appended or replaces the adapter data; the observer
     * clears it after each appended result.
     */
    var isLoadingMore: Boolean = false
    var pageOffset: Long = 0
    /**
     * Stays true until a list is shown, so only an empty first result switches to the second tab.
     */
    var isFirstLoad: Boolean = true
    var selectedContentInfo: PublishMomentRecordContentInfo? = null
    var isVideoTab: Boolean = true
    /**
     * Saved index for each tab, where -1 means nothing is chosen yet; the confirm button reads the
     * index for the current tab.
     */
    var videoPosition: Int = -1
    var imagePosition: Int = -1
    /**
     * Only gates reloads on refreshState: a reload runs when this is not -1 and is below the
     * adapter's item count.
     */
    var pendingPosition: Int = -1
    val bindingLazy: Lazy<MailService>
    val adapterLazy: Lazy<OneArgFunction>
    val viewModelLazy: Lazy<MomentVideoListViewModel>
    companion object {
        const val initialIndex: Int = 0
    }

    fun getBinding(): MailService {
        return bindingLazy.value
    }

    fun getAdapter(): OneArgFunction {
        return adapterLazy.value
    }

    fun getViewModel(): MomentVideoListViewModel {
        return viewModelLazy.value
    }

    init {
        this.bindingLazy = lazy {
            MailService.inflate(getLayoutInflater())
        }
        this.adapterLazy = lazy {
            return@lazy OneArgFunction()
        }
        // ViewModelProvider(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        this.viewModelLazy = lazy {
            return@lazy ViewModelProvider(this).get(MomentVideoListViewModel::class.java)
        }
    }

    public override fun getLayoutId(): Int {
        return R.layout.m7r
    }

    public override fun parseIntent() {
        val item: Parcelable? = getIntent().getParcelableExtra(StringDecoder.decode("cur\$ren%t_i&tem'_in(fo"))
        // as? leaves the field null when the extra is missing or is of another type.
        this.selectedContentInfo = item as? PublishMomentRecordContentInfo
    }

    public override fun getContentView(): View {
        return getBinding().contentLayout
    }

    public override fun initView() {
        val binding: MailService = getBinding()
        sp_2.AH(binding.statusBarView, getStatusBarHeight())
        binding.titleView.setText(StringFormatter.getString(R.string.qv_))
        binding.recyclerView.setLayoutManager(GridLayoutManager(this, 3))
        binding.recyclerView.setAdapter(getAdapter())
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                StringFormatter.getString(R.string.s5i)
            )
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                StringFormatter.getString(R.string.s2j)
            )
        )
    }

    public override fun bindListeners() {
        val binding: MailService = getBinding()
        ClickBinder.onClick(binding.backButton) {
            finish()
        }
        ClickBinder.onClick(binding.confirmButton) {
            EventBus.post(
                MomentEvent(
                    90113,
                    getAdapter().getItem(
                        if (isVideoTab)
                            videoPosition
                        else
                            imagePosition
                    )
                )
            )
            finish()
        }
        getAdapter().bindListener(ItemListener(this, 22), binding.recyclerView)
        getAdapter().clickListener = ClickListener(this, 29)
        getAdapter().loadMoreListener = LoadMoreListener(this, 27)
        // Any tab change clears the adapter highlight, sets isVideoTab by comparing the tab's
        // label with the first tab's string, and reloads from offset 0.
        getBinding().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            public override fun onTabSelected(tab: TabLayout.Tab?) {
                getAdapter().selectedPosition = -1
                isVideoTab = (tab?.getText() == StringFormatter.getString(R.string.s5i))
                loadData(true)
            }

            public override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            public override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    public override fun observeData() {
        getViewModel().contentList.subscribe(this) { value: List<PublishMomentRecordContent> ->
            if (isLoadingMore) {
                if (value.isEmpty()) {
                    getAdapter().loadMoreEnd(true)
                } else {
                    getAdapter().appendData(value)
                    getAdapter().loadMoreComplete()
                }
                isLoadingMore = false
            } else {
                // On the first load, an empty list selects the second tab, whose listener sets
                // isVideoTab to false and reloads. If that list is empty too, isFirstLoad is still
                // true, but selecting the tab that is already selected only reaches
                // onTabReselected, which does nothing, so the cycle ends. The empty list itself is
                // never passed to the adapter.
                if (value.isEmpty() && isFirstLoad) {
                    val tab: TabLayout.Tab? = getBinding().tabLayout.getTabAt(1)
                    if (tab != null) {
                        tab.select()
                    }
                } else {
                    isFirstLoad = false
                    if (isVideoTab && videoPosition != -1) {
                        getAdapter().selectedPosition = videoPosition
                    }
                    if (!isVideoTab && imagePosition != -1) {
                        getAdapter().selectedPosition = imagePosition
                    }
                    // The scan runs only while neither tab has a saved index, so after a match on
                    // the video tab the image tab is not searched. Each match overwrites the one
                    // before, so with matches at 2 and 5 the selection ends at 5.
                    if ((videoPosition == -1) && (imagePosition == -1)) {
                        // Find the entry that holds the item passed in with the intent
                        value.forEachIndexed { index, item ->
                            val infoList: List<PublishMomentRecordContentInfo>? = item.getInfoList()
                            if (infoList != null && infoList.contains(selectedContentInfo)) {
                                if (isVideoTab) {
                                    videoPosition = index
                                } else {
                                    imagePosition = index
                                }
                                getAdapter().selectedPosition = index
                                getAdapter().initialPosition = index
                            }
                        }
                    }
                    getAdapter().setNewData(value)
                    getAdapter().loadMoreComplete()
                }
            }
        }
        // The first load is requested only once the content list observer is in place.
        loadData(true)
        getViewModel().refreshState.subscribe(this) { value: Boolean ->
            if (value) {
                if ((pendingPosition != -1) && (pendingPosition < getAdapter().dataList.size)) {
                    loadData(true)
                }
            }
        }
    }

    fun loadData(isRefresh: Boolean) {
        // A refresh restarts at offset 0 and drops any load-more state, so its result replaces the
        // adapter data; otherwise the current pageOffset is sent unchanged.
        if (isRefresh) {
            pageOffset = 0L
            isLoadingMore = false
        }
        getViewModel().loadContents(
            if (isVideoTab)
                LegacyTasks.MOMENT_RECORD_CONTENT_TYPE_VIDEO
            else
                LegacyTasks.MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY,
            pageOffset
        )
    }
}
