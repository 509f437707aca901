/*
 * Shows recommended videos as vertically swiped pages in a ViewPager2 and grows the list page by
 * page from RecoVideoViewModel. The intent supplies the starting list, a user id and a start
 * index. initLayout sends the first request, and the observers set up in onPostCreate merge each
 * arriving page into videoList. They trim the list, find currentIndex again by the current video's
 * URL, and refresh the adapter only while the pager is idle. Otherwise they set pendingRefresh.
 * Event bus ErrorPayload events remove videos, move forward one page and ask for more.
 */
package app.video.flowing

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.account3.Session
import app.cache.StringCache
import app.camera.impl.AppLogger
import app.util3.ToastUtils as ToastHelper
import app.diagnostics.MmkvStore as LocalStore
import app.diagnostics.setVisible
import app.loading.showLoadingDialog
import app.event2.ErrorPayload
import app.eventbus.AppEventBus as EventBusSender
import app.eventbus.RegisterEventBus
import app.evromex.CodedStatus
import app.main2.RecoVideoViewModel
import app.main2.loadRecoVideos
import app.tasks.ActionRunnable as HideGuideRunnable
import app.tasks.TaskRunnable as ResumeRunnable
import app.tasks.VibePageChangeListener
import app.text.StringDecoder
import app.ui.RecoVideoPagerAdapter
import app.ui.binding.AbstractVideoFlowingBinding
import app.ui2.BaseActivity
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class VideoFlowingActivity : BaseActivity() {

    @JvmField var isFirstLoad = false
    // RecyclerView适配器
    lateinit var adapter: RecoVideoPagerAdapter
    // 当前页面索引
    @JvmField var currentIndex = 0
    // Activity暂停状态
    @JvmField var isPaused = false
    // 待刷新状态
    @JvmField var pendingRefresh = false



    // 当前视频实体
    @JvmField var currentVideo: RecoVideoEntity? = null
    // 视频列表数据
    var videoList: ArrayList<RecoVideoEntity> = ArrayList()
    // 当前页码
    var currentPage = 1
    // 当前用户UID
    @JvmField var currentUid = StringDecoder.stripNoiseChars("")

    // 数据加载完成标志
    @JvmField var isListReady = true

    // onResume 后延迟执行的任务

    val resumeRunnable = ResumeRunnable(0)
    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it outlives
     * configuration changes; its emptyFlag and recoVideos LiveData drive the observers in
     * onPostCreate.
     */
    val viewModel: RecoVideoViewModel by viewModels()
    // 加载对话框

    val loadingDialog by lazy { showLoadingDialog(this, cancelable = true) }
    // 视图绑定


    val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first access; LazyThreadSafetyMode.NONE skips locking, so the first read
        // must come from a single thread.
        AbstractVideoFlowingBinding.inflate(
            layoutInflater
        )
    }

    val binding by bindingLazy



    // RecyclerView
    val recyclerViewLazy = lazy<RecyclerView?>(LazyThreadSafetyMode.NONE) {
        // Nullable because findViewById can return null; it is read only to check
        // isComputingLayout before swapping the adapter data.
        binding.root.findViewById(R.id.recyclerView)
    }



    /**
     * The request goes out before the intent is read; fetchVideos uses only currentPage and
     * Session.userId(), so this order does not change what is requested.
     */
    override fun initLayout() {
        loadingDialog.show()
        fetchVideos()
        // 获取传递的参数
        currentUid =  intent.getStringExtra(StringDecoder.stripNoiseChars("key\$_ui%d"))
            ?:StringDecoder.stripNoiseChars("")
        AppLogger.instance.d(
            StringDecoder.stripNoiseChars("dq-\$Vid%eoF&low'ing(Act)ivi*ty"),
            StringDecoder.stripNoiseChars("mCu\$rre%ntU&id=") + currentUid
        )
        // 获取视频列表数据
        val data = intent.getSerializableExtra(StringDecoder.stripNoiseChars("vid\$eo_%lis&t"))
        // The intent list becomes the starting list, and its first entry becomes currentVideo,
        // whose URL is later used to find currentIndex again after each page arrives.
        if(data != null && data is ArrayList<*>) {
            videoList = data as ArrayList<RecoVideoEntity>
            currentVideo = videoList[0]
        }
    }

    /**
     * Clamps the page to at least 1, then asks for that page for the signed-in user; currentPage
     * only moves forward once a non-empty page arrives, so calling this again before that asks for
     * the same page.
     */
    fun fetchVideos(){
        if(currentPage < 1) {
            currentPage = 1
        }
        viewModel.loadRecoVideos(
            uid = Session.userId(),
            page = currentPage
        )
    }

    /**
     * Stops the guide animation as well as hiding it, so it does not keep running while invisible.
     */
    fun hideEmptyView() {
        binding.rlRoot.setVisible(false)
        binding.svgaGuide.stopAnimation()
    }

    // 隐藏引导信息任务
    val hideGuideRunnable = HideGuideRunnable(this, 0)

    override fun onPostCreate() {
        // When the view model reports there is nothing more, a toast is shown if videos are
        // already listed; with an empty list there is nothing to show and the screen closes.
        viewModel.emptyFlag.observe(this) { _ ->
            if (!videoList.isNullOrEmpty()) {
                ToastHelper.showShortToast(StringDecoder.stripNoiseChars("No \$mor%e v&ide'os"))
            } else {
                finish()
            }
            loadingDialog.dismiss()
        }
        viewModel.recoVideos.observe(this)
        { data ->
            loadingDialog.dismiss()
            // A null or empty page shows tvTips and leaves currentPage unchanged, so the next
            // fetch asks for the same page.
            if (data.isNullOrEmpty()) {
                binding.tvTips.setVisible(true)

            } else {
                binding.tvTips.setVisible(false)
                isListReady = true
                videoList.addAll(data)
                AppLogger.instance.d(StringDecoder.stripNoiseChars("dq-\$Vid%eoF&low'ing(Act)ivi*ty"), StringDecoder.stripNoiseChars("mVi\$deo%Lis&t.s'ize(=") + videoList.size + StringDecoder.stripNoiseChars(",mC\$urr%ent&Pag'e=") + currentPage)

                // Caps memory use: with 120 entries, the first 80 go and 40 remain; toList copies
                // the view first, and removeAll drops every equal entry, including later
                // duplicates.
                if (videoList.size > 100) {
                    val videoSubList = videoList.subList(0, 80)
                    videoList.removeAll(videoSubList.toList())
                }
                if (videoList.size == 0) {
                    finish()
                }
                // Matches by URL because trimming shifts positions; if the current video sat at 90
                // of 120, it is found at 10 after the trim; with no match, currentIndex keeps its
                // old value.
                for (i in videoList.indices) {
                    if (currentVideo?.videoUrl == videoList[i].videoUrl) {
                        currentIndex = i
                        break
                    }
                }

                prefetchNextVideo()
                try {
                    // The data is swapped only when the pager is idle and its RecyclerView is not
                    // laying out, because a full change notification during layout throws;
                    // otherwise pendingRefresh marks the change for later. Any exception here is
                    // caught and ignored, and the page count still moves forward.
                    if (binding.vpContent.scrollState == RecyclerView.SCROLL_STATE_IDLE && recyclerViewLazy.value?.isComputingLayout == false) {
                        adapter.items = videoList
                        adapter.notifyDataSetChanged()
                        scrollToPosition(currentIndex)
                    } else
                        pendingRefresh = true
                } catch (e: Exception) {

                }

                // Moves to the next page only after a non-empty page has been merged.
                currentPage++
            }
        }
    }


    /**
     * Runs only until the guide flag is stored as true. Removing first keeps a single pending
     * hide, which fires 5 seconds after the latest call.
     */
    fun scheduleHideGuide() {
        val hasShowVideoGuide = LocalStore.getV(StringDecoder.stripNoiseChars("has\$_sh%ow_&vid'eo_(gui)de"), false)
        AppLogger.instance.d(StringDecoder.stripNoiseChars("dq-\$Vid%eoF&low'ing(Act)ivi*ty"), StringDecoder.stripNoiseChars("has\$Sho%wVi&deo'Gui(de=") + hasShowVideoGuide)
        if (!hasShowVideoGuide){
            mainHandler.removeCallbacks(hideGuideRunnable)
            mainHandler.postDelayed(hideGuideRunnable, 5000L)
        }
    }

    /**
     * 在Activity创建时调用，设置窗口保持屏幕常亮。
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate, so the window already carries the flag when the base class
        // runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    /**
     * 在Activity销毁时调用。移除隐藏引导的任务，并重置缓存中的所有值。
     */
    override fun onDestroy() {
        super.onDestroy()
        // 移除隐藏引导的任务
        mainHandler.removeCallbacks(hideGuideRunnable)
        // Each existing key keeps its entry but gets the same decoded value; no key is added or
        // removed.
        StringCache.cache.forEach {
            (v,_)->
            StringCache.cache.set(v, StringDecoder.stripNoiseChars("pau\$sed"))
        }
    }

    /**
     * 在Activity暂停时调用。移除恢复任务并发送状态事件。
     */
    override fun onPause() {
        super.onPause()
        // 移除恢复任务
        mainHandler.removeCallbacks(resumeRunnable)
        // Paired with the true status sent in onResume, so subscribers see the same code turn on
        // and off with visibility.
        EventBusSender.postMessage(CodedStatus(4153, false))
    }

    /**
     * 在Activity恢复时调用。发送状态事件并延迟执行恢复任务。
     */
    override fun onResume() {
        super.onResume()
        EventBusSender.postMessage(CodedStatus(4153, true))
        mainHandler.postDelayed(resumeRunnable, 300)
    }

    /**
     * Delivered on the main thread, so videoList and the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(data: ErrorPayload) {
        // Both codes target the URL of the video at currentIndex; 12290 matches it against
        // currentUid, while 12291 uses the uid carried by the event.
        when (data.code) {
            12290 -> {
                removeVideoFromList(currentUid, true, videoList[currentIndex].videoUrl)
            }
            12291 -> {
                removeVideoFromList(data.uid, false, videoList[currentIndex].videoUrl)
            }
        }
    }


    /**
     * 从视频列表中根据条件删除视频，然后跳到下一个位置并重新加载数据。
     * @param uid 用户UID
     * @param isUidCheck 是否需要检查UID（true: 删除第一个URL相同且属于当前用户的视频，false: 根据URL或UID删除）
     * @param videoUrl 视频URL
     */
    fun removeVideoFromList(uid: Any?, isUidCheck: Boolean, videoUrl: String?) {
        // 构建需要删除的视频列表
        val deleteList = ArrayList<RecoVideoEntity>().apply {
            // Matches are collected first and removed afterwards, so videoList is not changed
            // while it is being iterated.
            for (video in videoList) {
                // 根据UID检查方式过滤视频
                if (!isUidCheck) {
                    // Removes by URL or by owner. With [A(u1), B(u2), C(u1)] and uid u1, both A
                    // and C go, leaving [B].
                    if (videoUrl == video.videoUrl ||  uid == video.uid ) {
                        add(video)
                    }
                } else {
                    // Checks the currentUid field, not the uid argument, and stops at the first
                    // match, so at most one video is removed.
                    if (videoUrl == video.videoUrl && currentUid == video.uid  ) {
                        add(video)
                        break
                    }
                }
            }
        }
        AppLogger.instance.d(StringDecoder.stripNoiseChars("dq-\$Vid%eoF&low'ing(Act)ivi*ty"), StringDecoder.stripNoiseChars("del\$ete%Cou&nt=") + deleteList.size)
        // 如果存在需要删除的视频，则从列表中移除
        if (deleteList.isNotEmpty()) {
            videoList.removeAll(deleteList.toList())
        }
        currentIndex = currentIndex + 1;
        adapter.items = videoList
        adapter.notifyDataSetChanged()
        // If the new index is past the end of the shortened list, scrollToPosition falls back to
        // the first page.
        scrollToPosition(currentIndex)
        // Asks for another page to refill the list after removals.
        fetchVideos()
    }

    /**
     * 如果存在下一个视频且地址不为空，则记录其地址。
     */
    private fun prefetchNextVideo() {
        // Looks only at the next entry and only writes a log line; at the last index it does
        // nothing.
        val nextIndex = currentIndex + 1
        if (nextIndex <= videoList.size - 1) {
            val nextVideo = videoList[nextIndex]
            if (!TextUtils.isEmpty(nextVideo.videoUrl)) {
                AppLogger.instance.d(StringDecoder.stripNoiseChars("dq-\$Vid%eoF&low'ing(Act)ivi*ty"), StringDecoder.stripNoiseChars("dow\$nlo%adV&ide'o,u(rl=") + nextVideo.videoUrl)
            }
        }
    }


    /**
     * 滚动到指定位置。如果目标位置不小于当前适配器的列表大小，则滚动到第一个位置。
     * @param position 目标位置索引
     */
    fun scrollToPosition(position: Int) {
        // Any position at or past the item count goes to page 0, for example position 5 in a
        // 3-item list; false turns off the smooth scroll animation.
        if (adapter.items.size > position)
            binding.vpContent.setCurrentItem(position, false)
        else
            binding.vpContent.setCurrentItem(0, false)

    }

    /**
     * No layout resource is given; the view comes from createCustomView, which inflates the
     * binding on first access.
     */
    override fun getLayoutRes(): Int = 0
    override fun createCustomView(): View = binding.root

    override fun isStatusBarTranslucent(): Boolean = false

    /**
     * 初始化适配器、设置竖向滑动、滚动到初始位置、绑定页面切换回调，并安排隐藏引导。
     */
    override fun onInitViews() {
        // Sets only the starting page; currentIndex is not set from this value here.
        val index = intent.getIntExtra(StringDecoder.stripNoiseChars("vid\$eo_%ind&ex"), 0)
        adapter = RecoVideoPagerAdapter(this).also {adapter->
            adapter.items = videoList;
        }
        binding.vpContent.adapter= adapter
        // Vertical orientation makes the pages swipe up and down.
        binding.vpContent.orientation= ViewPager2.ORIENTATION_VERTICAL;
        scrollToPosition(index)
        // The listener is given the activity itself, so it can read and update the activity's
        // fields as pages change.
        binding.vpContent.registerOnPageChangeCallback(VibePageChangeListener(this))
        scheduleHideGuide()
    }

    companion object {
        /** [prefetchNextVideo] in the static shape the page change listener (app.tasks.VibePageChangeListener) calls, right after it sets currentIndex to position. */
        @JvmStatic
        fun prefetchNextVideo(activity: VideoFlowingActivity, position: Int) = activity.prefetchNextVideo()

        /** The compiler's companion marker the Java guide steps read (app.tasks ActionRunnable/TaskRunnable), 0 as on the other screens. */
        const val DEFAULT_INDEX = 0
    }
}
