/*
 * Shows a vertical, page-by-page feed of video entries in a ViewPager2. It starts from a list and
 * index passed in the intent, then appends further pages fetched through a view model. initData
 * fills mList and currentVideo and fires the first request, and initView binds the adapter to that
 * same mList. Each loaded page is appended, the list is trimmed once it passes 100 entries, and
 * currentIndex is found again by matching currentVideo's URL. Profile events remove entries, and
 * lifecycle callbacks post messages, schedule runnables on the shared handler and overwrite cached
 * video states.
 */
package chat.streammet.videocall.act

import app.StringDecoder
import logging.BooleanLogWriter
import diagnostics.IntLogWriter
import databinding.ActivityVideoBinding
import adapter.VideoPagerAdapter
import app.util3.AppLogger
import base.BaseActivity
import utils.KvStore
import utils.ViewUtils
import event.ProfileEvent
import viewmodel.VideoListViewModel
import account.UserSession
import player.VideoStateCache
import bus.EventPoster
import bus.RegisterSubscriber
import message.MessageEvent
import callback.VideoPageChangeCallback
import task.ResumeRunnable
import application.App
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.Toast
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterSubscriber
class Mmco40 : BaseActivity() {
    /**
     * A single instance is kept so removeCallbacks can cancel an earlier post, both before
     * reposting and in onDestroy.
     */
    val hideGuideRunnable = Runnable { hideGuide() }

    /**
     * Jumps without animation; a position at or beyond the item count falls back to
     * DEFAULT_POSITION, so with 5 items, position 5 lands on page 0.
     */
    fun setCurrentPage(position: Int) {
        if (mAdapter.itemCount > position) {
            binding.viewPager.setCurrentItem(position, false)
        } else {
            binding.viewPager.setCurrentItem(DEFAULT_POSITION, false)
        }
    }

    lateinit var mAdapter: VideoPagerAdapter

    var currentVideo: RecoVideoEntity? = null

    var isLoading = false
    var isPaused = false
    /**
     * Index into mList of the shown page; removeVideo advances it and each load recomputes it from
     * currentVideo.
     */
    var currentIndex = 0
    /**
     * Set instead of refreshing the adapter when a load arrives while the pager is scrolling or
     * laying out.
     */
    var pendingRefresh = false

    // isDelete: remove only the entry matching both the URL and the current uid
    fun removeVideo(key: Any?, isDelete: Boolean, videoUrl: String?) {
        // With isDelete, the loop stops at the first entry matching both URL and uid; otherwise
        // every entry matching either the URL or the uid key is collected, so all entries of one
        // uid can go at once.
        val deleteList: MutableList<RecoVideoEntity> = java.util.ArrayList()
        if (isDelete) {
            for (videoEntity in mList) {
                if (videoUrl == videoEntity.videoUrl &&
                    currentUid == videoEntity.uid
                ) {
                    deleteList.add(videoEntity)
                    break
                }
            }
        } else {
            for (videoEntity in mList) {
                if (videoUrl == videoEntity.videoUrl || key == videoEntity.uid) {
                    deleteList.add(videoEntity)
                }
            }
        }
        AppLogger.log(
            StringDecoder.decode("dq-\$Vid%eoF&low'ing(Act)ivi*ty"),
            StringDecoder.decode("del\$ete%Cou&nt=") + deleteList.size
        )
        if (deleteList.isNotEmpty()) {
            mList.removeAll(deleteList.toMutableList())
        }
        // After removal the index moves forward, the adapter is refreshed and moved there, and
        // another page is requested to refill the feed.
        currentIndex++
        mAdapter.dataList = mList
        mAdapter.notifyDataSetChanged()
        setCurrentPage(currentIndex)
        reqData()
    }

    val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityVideoBinding.inflate(layoutInflater)
    }

    /**
     * The loading dialog is shown and the first page requested before the intent extras are read.
     */
    override fun initData() {
        loadingDialog.show()
        reqData()
        currentUid = intent.getStringExtra(StringDecoder.decode("key\$_ui%d")) ?: StringDecoder.decode("")
        AppLogger.log(
            StringDecoder.decode("dq-\$Vid%eoF&low'ing(Act)ivi*ty"),
            StringDecoder.decode("mCu\$rre%ntU&id=") + currentUid
        )
        val value = intent.getSerializableExtra(StringDecoder.decode("vid\$eo_%lis&t"))
        // The passed list replaces mList wholesale, and its first entry becomes currentVideo,
        // whose URL later loads use to locate currentIndex.
        if (value != null && value is java.util.ArrayList<*>) {
            mList = value as java.util.ArrayList<RecoVideoEntity>
            currentVideo = mList[DEFAULT_POSITION]
        }
    }

    /**
     * Looked up by id inside the root layout; its isComputingLayout is checked before the adapter
     * is notified.
     */
    val recyclerView by lazy(LazyThreadSafetyMode.NONE) {
        binding.rootLayout.findViewById<RecyclerView>(R.id.h0v)
    }
    var mList = java.util.ArrayList<RecoVideoEntity>()
    var page = 1
    var currentUid: String = StringDecoder.decode("")
    var hasMore = true
    override fun getContentView() = binding.rootLayout

    override fun isFullScreen() = false

    override fun getLayoutId() = 0

    /**
     * Posted 300 ms after resume and removed on pause, so it does not fire while the activity is
     * paused.
     */
    val showControlsRunnable = ResumeRunnable(1)

    /**
     * The adapter receives mList itself, and the start page is set before the page-change callback
     * is registered.
     */
    override fun initView() {
        val videoIndex = intent.getIntExtra(StringDecoder.decode("vid\$eo_%ind&ex"), DEFAULT_POSITION)

        mAdapter = VideoPagerAdapter(this, mList)
        binding.viewPager.adapter = mAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        setCurrentPage(videoIndex)

        binding.viewPager.registerOnPageChangeCallback(VideoPageChangeCallback(this))

        // 显示引导
        showGuideIfNeeded()
    }

    /**
     * The 5000 ms auto-hide is scheduled only when the stored flag reads false; removing first
     * keeps at most one hide pending.
     */
    fun showGuideIfNeeded() {
        val shouldShow = shouldShowGuide()
        val tag = StringDecoder.decode("dq-\$Vid%eoF&low'ing(Act)ivi*ty")
        BooleanLogWriter.appendAndLog("has\$Sho%wVi&deo'Gui(de=", StringBuilder(), shouldShow, tag)
        if (!shouldShow) {
            handler.removeCallbacks(hideGuideRunnable)
            handler.postDelayed(hideGuideRunnable, 5000)
        }
    }

    fun shouldShowGuide(): Boolean {
        // Reads false when the flag was never stored.
        return KvStore.getBoolean(StringDecoder.decode("has\$_sh%ow_&vid'eo_(gui)de"), false)
    }

    fun hideGuide() {
        ViewUtils.setVisible(binding.guideView, false)
        binding.guideAnimation.cancelAnimation()
    }

    val viewModel by lazy {
        ViewModelProvider(this).get(VideoListViewModel::class.java)
    }

    val loadingDialog by lazy {
        sp_2.n7(this, true, 10)
    }

    /**
     * Pages start at 1, and page only advances after a non-empty load, so repeated calls before a
     * response request the same page.
     */
    fun reqData() {
        if (page < 1) page = 1
        viewModel.loadVideos(UserSession.getToken(), page)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeViewModel() {
        // Closes the activity when nothing was ever loaded; otherwise it shows a toast with the
        // application context. The dialog is dismissed in both cases.
        viewModel.noDataEvent.observe(this) {
            if (mList.isEmpty()) finish()
            else {
                val message = StringDecoder.decode("No \$mor%e v&ide'os")
                val application = App.getInstance()
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                }
            }
            loadingDialog.dismiss()
        }
        viewModel.videoListData.observe(this) { dataList ->
            loadingDialog.dismiss()
            // An empty result returns before page++, so the next request asks for the same page
            // again.
            if (dataList.isNullOrEmpty()) {
                ViewUtils.setVisible(binding.emptyView, true)
                return@observe
            }
            ViewUtils.setVisible(binding.emptyView, false)
            hasMore = true
            mList.addAll(dataList)
            val tag = StringDecoder.decode("dq-\$Vid%eoF&low'ing(Act)ivi*ty")
            IntLogWriter.appendAndLog(
                StringBuilder().append(StringDecoder.decode("mVi\$deo%Lis&t.s'ize(=")).append(mList.size)
                    .append(StringDecoder.decode(",mC\$urr%ent&Pag'e=")), page, tag
            )
            // With 120 entries, the first 80 are copied and removed by equality, leaving 40;
            // currentIndex is then searched again below.
            if (mList.size > 100) {
                val delete = mList.subList(0, 80)
                mList.removeAll(delete.toMutableList())
            }
            if (mList.size == 0) {
                finish()
            }
            // If currentVideo's URL is no longer in mList, currentIndex keeps its previous value.
            for (i in 0 until mList.size) {
                if (currentVideo?.videoUrl == mList[i].videoUrl) {
                    currentIndex = i
                    break
                }
            }
            // 在数据添加完成后再预加载
            preloadNextVideo(currentIndex)

            // A null recyclerView makes canUpdate false, because null == false is false in Kotlin.
            try {
                val canUpdate = binding.viewPager.scrollState ==
                        ViewPager2.SCROLL_STATE_IDLE &&
                        recyclerView?.isComputingLayout == false
                if (canUpdate) {
                    mAdapter.dataList = mList
                    mAdapter.notifyDataSetChanged()
                    setCurrentPage(currentIndex)
                } else {
                    pendingRefresh = true
                }
            } catch (e: java.lang.Exception) {

            }
            // Advanced after every non-empty load, whether or not the adapter was refreshed.
            page++
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The keep-screen-on flag is added to the window before the base onCreate runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(hideGuideRunnable)
        // Every entry of the shared state map is overwritten with the same decoded value; keys are
        // left unchanged.
        val concurrent = VideoStateCache.stateMap
        val iterator = concurrent.entries.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            val key = element.key
            val value = element.value
            concurrent.put(key, StringDecoder.decode("pau\$sed"))
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(showControlsRunnable)
        // Paired with the post in onResume: the flag is true while the activity is in the
        // foreground and false after pause.
        EventPoster.post(MessageEvent(4153, false))
    }

    override fun onResume() {
        super.onResume()
        EventPoster.post(MessageEvent(4153, true))
        handler.postDelayed(showControlsRunnable, 300)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ProfileEvent) {
        // Both codes read mList[currentIndex], so the current page's URL is used. 12290 removes by
        // the current uid, and 12291 removes by the event's data as key.
        if (event.code == 12290) {
            removeVideo(key = currentUid, true, mList[currentIndex].videoUrl)
        } else if (event.code == 12291) {
            removeVideo(event.data, false, mList[currentIndex].videoUrl)
        }
    }

    /**
     * Only logs the next entry's URL when one exists. For example, index 4 in a list of 5 gives
     * nextIndex 5 > 4, so nothing is logged.
     */
    fun preloadNextVideo(index: Int) {
        val total = mList.size
        val nextIndex = index + 1
        if (nextIndex <= total - 1) {
            val nextVideoUrl = mList[nextIndex].videoUrl
            if (!TextUtils.isEmpty(nextVideoUrl)) {
                AppLogger.log(
                    StringDecoder.decode("dq-\$Vid%eoF&low'ing(Act)ivi*ty"),
                    StringDecoder.decode("dow\$nlo%adV&ide'o,u(rl=") + nextVideoUrl
                )
            }
        }
    }

    companion object {
        /**
         * Fallback page for an out-of-range start index and the position taken as currentVideo
         * from the passed list.
         */
        const val DEFAULT_POSITION = 0
    }
}
