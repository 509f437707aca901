package app.video.ui

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.chat.BaseFragment
import app.fakecall.triggerFakeCall
import app.fakecall.wire.CallBizInfo
import app.fakecall.wire.TriggerScene
import app.events2.AppServices
import app.galvivia.FollowRelation
import app.main2.VideoListViewModel
import app.misc.ViewUtils
import app.text.AppUtils
import app.ui.RecoVideoAdapter
import app.ui.binding.ViewPagerBinding
import app.util3.AnchorConfig
import app.util3.AppLogger
import app.util3.ToastUtils
import coroutines.CoroutineLauncher
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity
import chat.streammet.videocall.R
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.launch

/**
 * The video tab: recommended videos paged vertically, one playing at a time. Pages come from
 * [VideoListViewModel]; a refresh replaces the list, later pages are appended (queued in
 * [pendingVideoList] until the adapter holds a first list). The guide overlay shows once the
 * first list is in and hides on its click or when the user pages on; past the free page size the
 * "unlock more" title opens the unlock pay dialog while discovery is locked.
 */
class VideoTabFragment : BaseFragment() {
    @JvmField
    var binding: ViewPagerBinding? = null

    @JvmField
    var tabViewModel: VideoListViewModel? = null

    @JvmField
    var videoAdapter: RecoVideoAdapter? = null

    /** True once the adapter holds a first list; appended pages wait in [pendingVideoList] until then. */
    @JvmField
    var adapterReady = false

    @JvmField
    val pendingVideoList = ArrayList<RecoVideoEntity>()

    /** The page a fake call is asked for; kept until the list holds that page. */
    @JvmField
    var pendingFakeCallIndex = -1

    /** Discovery stops at the free page size for a user who has not paid. */
    @JvmField
    var isLockDiscover = !AccountRepository.isRepurchased()

    @JvmField
    var guideLayout: RelativeLayout? = null

    @JvmField
    var guideTipsView: TextView? = null

    @JvmField
    var guideAnimView: SVGAImageView? = null

    private var guideShown = false

    /** The main tab this page stands in; its name is the "from" of the tab events. */
    @JvmField
    var tabType: AnchorConfig = AnchorConfig.Video

    override fun getLayoutId(): Int = R.layout.fragment_video_tab

    override fun initView() {
        val root = rootView ?: return
        val viewBinding = DataBindingUtil.bind<ViewPagerBinding>(root) ?: return
        binding = viewBinding
        guideLayout = viewBinding.containerLayout
        guideTipsView = root.findViewById(R.id.tvGuideTips)
        guideAnimView = root.findViewById(R.id.svgVideoGuide)
        viewBinding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewBinding.viewPager.registerOnPageChangeCallback(VideoPageChangeCallback(this, viewBinding))
        viewBinding.refreshLayout.setOnRefreshListener { refreshFeed(true) }
        viewBinding.titleView.setOnClickListener(payDialogLauncher(this))
        viewBinding.subtitleView.setOnClickListener(
            RefreshClickListener(viewBinding.subtitleView, viewBinding, this)
        )
    }

    override fun initData() {
        val viewModel = ViewModelProvider(this).get(VideoListViewModel::class.java)
        tabViewModel = viewModel
        val adapter = RecoVideoAdapter(requireActivity(), FollowRelation.VideoVibe, viewModel)
        videoAdapter = adapter
        binding?.viewPager?.adapter = adapter
        viewModel.liveData.observe(viewLifecycleOwner) { info -> onVideos(info) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            binding?.refreshLayout?.isRefreshing = false
            ToastUtils.showShortText(message)
        }
        refreshFeed(true)
    }

    private fun onVideos(info: RefreshInfo<RecoVideoEntity>) {
        val viewBinding = binding ?: return
        val adapter = videoAdapter ?: return
        viewBinding.refreshLayout.isRefreshing = false
        val list = info.list ?: emptyList()
        if (info.isRefreshing) {
            adapter.videos.clear()
            adapter.videos.addAll(list)
            adapter.videos.addAll(pendingVideoList)
            pendingVideoList.clear()
            adapter.playingIndex = 0
            adapter.notifyDataSetChanged()
            adapterReady = true
            viewBinding.viewPager.setCurrentItem(0, false)
        } else {
            CoroutineLauncher.launch(
                viewLifecycleOwner.lifecycleScope,
                block = AppendVideosContinuation(this, adapter, list, null)
            )
        }
        // The empty text (tap to refresh) shows while there is nothing to play.
        if (adapter.videos.isEmpty() && list.isEmpty()) {
            ViewUtils.makeVisible(viewBinding.subtitleView)
        } else {
            ViewUtils.makeGone(viewBinding.subtitleView)
        }
        if (pendingFakeCallIndex in adapter.videos.indices) {
            startFakeCallAt(pendingFakeCallIndex)
        }
        if (!guideShown && list.size > 1) {
            guideShown = true
            CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, block = ShowGuideContinuation(this, null))
        }
    }

    /** Asks for the first page again (refresh) or the next one. */
    fun refreshFeed(refresh: Boolean) {
        tabViewModel?.loadVideos(refresh)
    }

    fun hideGuide() {
        guideAnimView?.stopAnimation()
        guideAnimView?.let { ViewUtils.makeGone(it) }
        guideTipsView?.let { ViewUtils.makeGone(it) }
        guideLayout?.visibility = View.GONE
    }

    /**
     * Asks the fake-call service for a call from the video stream with the anchor of the page at
     * [position]; a page not in the list yet stays pending until it is.
     */
    fun startFakeCallAt(position: Int) {
        val adapter = videoAdapter ?: return
        if (position !in adapter.videos.indices) {
            return
        }
        pendingFakeCallIndex = -1
        val targetUid = adapter.videos[position].uid ?: AppUtils.stripNoiseChars("")
        lifecycleScope.launch {
            val result = AppServices.getInstance().getAnalytics().triggerFakeCall(
                CallBizInfo.TRIGGER_FAKE_CALL_TYPE_MANUAL,
                TriggerScene.TRIGGER_FAKE_CALL_SECNE_VIDEO_STREAM,
                targetUid
            )
            AppLogger.instance.d(
                AppUtils.stripNoiseChars("Vid\$eoT%abF&rag'men(t"),
                AppUtils.stripNoiseChars("tri\$gge%rFa&keC'all( ") + position + " " + result
            )
        }
    }

    /** Reports the page's video as shown (wall show and exposure). */
    fun reportItemExposure(entity: RecoVideoEntity) {
        val adapter = videoAdapter ?: return
        lifecycleScope.launch {
            adapter.reportShow(entity)
        }
    }

    override fun onVisible() {
        super.onVisible()
        videoAdapter?.let { adapter ->
            adapter.isAttached.set(true)
            adapter.autoPlay = true
            adapter.resumePlayback()
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        videoAdapter?.let { adapter ->
            adapter.pausePlayback()
            adapter.isAttached.set(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoAdapter?.let { adapter ->
            if (adapter.playerLazy.isInitialized()) {
                adapter.player.release()
            }
        }
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /** The tab's event for one video: its anchor's status, uid and item. */
        @JvmStatic
        fun buildEventParams(entity: RecoVideoEntity): EventLogger {
            val event = EventLogger(AppUtils.stripNoiseChars("pag\$e_t%ab_&vid'eo"))
            event.putParam(AppUtils.stripNoiseChars("anc\$hor%_st&atu's"), entity.userOnlineStatus?.name)
            event.putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), entity.uid)
            event.putParam(AppUtils.stripNoiseChars("ite\$m_i%d"), entity.itemId)
            return event
        }
    }
}
