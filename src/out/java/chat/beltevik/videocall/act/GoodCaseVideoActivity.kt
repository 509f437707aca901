/*
 * Shows a looping sequence of case items, either playing each one's video or showing only its
 * cover picture, depending on the type passed in by Launcher. loadDataList fills caseList through
 * a coroutine worker. showNextCase picks the next entry, loads its cover and, in VIDEO mode, hands
 * its URL to playUrl. playUrl lazily creates one shared caching ProxyServer. It then plays a
 * cached local file if one exists, otherwise the loopback proxy address. playerListener drives the
 * cover, loading spinner and play button from player states and sends timing and result tracking
 * events.
 */
package chat.beltevik.videocall.act

import analytics.TrackEvent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.lifecycle.coroutineScope
import base.BaseActivity
import cacheproxy.ProxyConfig
import cacheproxy.ProxyServer
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.GoodCaseInfo
import core.ApplicationProvider
import databinding.ActivityGoodCaseVideoBinding
import diskusage.LruStorageUsage
import diskusage.SizeLimitedUsage
import goodcase.CoroutineWorker
import app.ui4.RoundedOutlineProvider
import headers.EmptyHeaders
import app.imageload.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.LogAppender
import sourceinfo.SourceInfoStore
import track.ImplErrorFormatter
import track.TrackHelper
import util.AppConfig
import util.LogCoroutine
import util.StringFormatter
import video.VideoPlayerHelper
import video.VideoStateListener
import videocache.VideoCacheManager
import videoplayer.DefaultPlayerFactory
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executors
import xyz.doikki.videoplayer.player.VideoView

class GoodCaseVideoActivity : BaseActivity() {

    lateinit var binding: ActivityGoodCaseVideoBinding
    var videoType: String = app.StringDecoder.decode("")
    val logTag = app.StringDecoder.decode("Goo\$dAv%ata&rCa'seA(cti)vit*y")
    /**
     * Assigned only in initViews when videoType is "VIDEO"; while it is null, playUrl still logs
     * and tracks but never touches the player.
     */
    var videoPlayerHelper: VideoPlayerHelper? = null
    // 下一个要展示的案例在 caseList 中的索引
    var currentIndex = 0
    
    // 视频播放相关变量
    var currentUrl: String = app.StringDecoder.decode("")
    /**
     * Incremented on every onPlaying callback and never reset in this class, so the playCount
     * gates below only let events through for the first plays.
     */
    var playCount = 0
    /**
     * Set in playUrl and read in onPlaying to get the startup delay; e.g. playUrl at 1000 ms and
     * onPlaying at 1850 ms gives 850.
     */
    var startTimeMillis: Long = 0

    // 缓存的精彩案例视频数据列表
    val caseList = ArrayList<GoodCaseInfo>()

    // 防止重复预加载的标志位
    var isPrefetching = false

    override fun getLayoutId(): Int = R.layout.m7a
    
    override fun readIntentExtras() {
        // Falls back to a fixed default when the extra is missing, so videoType is never null.
        videoType = intent.getStringExtra(app.StringDecoder.decode("ext\$ra_%typ&e")) ?: app.StringDecoder.decode("")
    }
    
    override fun initViews() {
        val root = getRootLayout()
        binding = ActivityGoodCaseVideoBinding.bind(root)

        // Only VIDEO mode builds the player and listener; for any other type the video view is
        // left unconfigured.
        if (videoType == "VIDEO") {
            // 初始化视频播放器
            val videoView = binding.videoView
            val helper = VideoPlayerHelper(videoView)
            videoView?.setPlayerFactory(DefaultPlayerFactory())
            videoView?.setScreenScaleType(5)
            videoView?.setPlayerBackgroundColor(android.graphics.Color.TRANSPARENT)
            
            // 添加播放器状态监听
            videoView?.addOnStateChangeListener(playerListener)
            videoPlayerHelper = helper
            
            // 设置圆角
            binding.videoView.outlineProvider = RoundedOutlineProvider()
            // The rounded outline only clips drawing while clipToOutline is true.
            binding.videoView.clipToOutline = true
            
            binding.tvTitle.text = StringFormatter.getString(R.string.q3p)
        }

        // 首次拉取数据
        loadDataList()
    }
    
    override fun setupClickListeners() {
        // Each listener disables its own view on click and re-enables it 600 ms later, so rapid
        // double taps are ignored.
        binding.let { b ->
            b.ivBack.setOnClickListener(BackClickListener(b.ivBack, this))
            b.tvNext.setOnClickListener(RefreshClickListener(b.tvNext, this))
            b.ivPlay.setOnClickListener(PlayButtonClickListener(b.ivPlay, b, this))
        }
    }

    var loadCounter = 0

    // 拉取精彩案例列表
    private fun loadDataList() {
        // Runs in the lifecycle coroutine scope, so the load is cancelled when the activity is
        // destroyed.
        loadCounter++
        lifecycle.coroutineScope.launch(block = CoroutineWorker(this@GoodCaseVideoActivity, null))
    }

    /**
     * currentIndex always points at the entry to show next, wrapping to the start; e.g. with 5
     * entries and currentIndex 5, entry 0 is shown and currentIndex becomes 1.
     */
    fun showNextCase() {
        val b = binding
        // Nothing is shown until the first load has put entries in caseList.
        if (caseList.isEmpty()) return

        if (currentIndex >= caseList.size) {
            currentIndex = 0
        }

        val caseInfo = caseList[currentIndex]
        currentIndex += 1
        
        // 无论图片还是视频，都把封面(caseInfo.img)加载到 ivCover
        ImageLoader.loadRounded(this, b.ivCover, caseInfo.getImg(), 16f, R.mipmap.ljz)

        // 根据 videoType 决定是显示视频还是图片
        when {
            videoType == "VIDEO" -> {
                b.ivPlay.visibility = View.GONE  // 隐藏播放按钮
                b.ivCover.visibility = View.VISIBLE
                b.videoView.visibility = View.VISIBLE
                b.loadingView.visibility = View.VISIBLE
                currentUrl = caseInfo.getUrl()
                
                // A player that has been used is released first, so the new URL starts from a
                // clean idle state.
                if (b.videoView.currentPlayState != VideoView.STATE_IDLE) {
                    b.videoView.release()
                }
                
                playUrl(currentUrl)
            }
            videoType == "PICTURE" -> {
                // INVISIBLE rather than GONE keeps the video area's space in the layout, so only
                // the cover shows.
                b.videoView.visibility = View.INVISIBLE
            }
        }
        
        // 预加载：剩余不足 4 条时拉取更多数据
        if (!isPrefetching && caseList.size - currentIndex < 4) {
            loadDataList()
        }
    }
    
    override fun onResume() {
        super.onResume()
        // 埋点上报
        val event = TrackEvent(app.StringDecoder.decode("act\$ion%_go&od_'cas(e"))
        // Sent on every resume, including the first, tagged with the current videoType.
        event.put(app.StringDecoder.decode("act\$ion%_ty&pe"), videoType)
        event.send()
    }

    /**
     * 刷新/下一个按钮点击逻辑
     */
    private class RefreshClickListener(
        private val clickedView: View,
        private val activity: GoodCaseVideoActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            clickedView.isClickable = false
            // Advancing works in both modes; in VIDEO mode it also restarts playback with the new
            // URL.
            activity.showNextCase() // 切换到下一个案例
            clickedView.postDelayed(EnableRefreshClickRunnable(clickedView), 600L)
        }

        private class EnableRefreshClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 播放按钮点击逻辑
     */
    private class PlayButtonClickListener(
        private val clickedView: View,
        private val binding: ActivityGoodCaseVideoBinding,
        private val activity: GoodCaseVideoActivity
    ) : View.OnClickListener {
        /**
         * A finished video is replayed in place; in any other state the current URL goes through
         * playUrl again, which also covers retrying after an error.
         */
        override fun onClick(view: View) {
            clickedView.isClickable = false
            // 隐藏播放按钮
            binding.ivPlay.visibility = View.GONE
            
            val videoView = binding.videoView
            // 判断播放器状态，根据当前状态决定是重放还是播放当前地址
            if (videoView.currentPlayState == VideoView.STATE_PLAYBACK_COMPLETED) {
                // 重放当前视频
                videoView.replay(true)
            } else {
                // 显示loading圈并播放当前地址
                activity.binding.loadingView.visibility = View.VISIBLE
                activity.playUrl(activity.currentUrl)
            }
            clickedView.postDelayed(ReenableClickRunnable(clickedView), 600L)
        }

        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 返回按钮点击逻辑
     */
    private class BackClickListener(
        private val clickedView: View,
        private val activity: GoodCaseVideoActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            clickedView.isClickable = false
            // The view is re-enabled after 600 ms even though the activity is finishing; the
            // delayed runnable only touches the view.
            activity.finish()
            clickedView.postDelayed(EnableClickRunnable(clickedView), 600L)
        }

        private class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
    
    /**
     * Null or empty URLs stop here after launching LogCoroutine with a message on the main thread,
     * so no tracking event or player call happens for them.
     */
    fun playUrl(url: String?) {
        var playUrl: String? = url
        if (url.isNullOrEmpty()) {
            val message = StringFormatter.getString(R.string.s6y)
            val application = ApplicationProvider.getApplication()
            GlobalScope.launch(Dispatchers.Main, block = LogCoroutine(message, application, null))
            return
        }
        AppConfig.debug(logTag, app.StringDecoder.decode("pla\$y u%rl=") + url)
        // Recorded before the start event is sent, so the delay measured in onPlaying includes
        // tracking and proxy setup.
        this.startTimeMillis = System.currentTimeMillis()
        val startEvent = TrackEvent(app.StringDecoder.decode("act\$ion%_go&od_'cas(e"))
        TrackHelper.putAndSend("vid\$eo_%sta&rt", startEvent, app.StringDecoder.decode("vid\$eo_%sta&te"), startEvent, false, 3)
        videoPlayerHelper?.let { helper ->
            if (url.isEmpty()) {
                throw RuntimeException(app.StringDecoder.decode("vid\$eoU%rl &can''t (be )emp*ty!"))
            }
            // 通过本地代理缓存播放：已缓存则直接使用本地文件，否则使用代理地址
            val application = ApplicationProvider.getApplication()
            // Locking on VideoCacheManager means concurrent calls create at most one ProxyServer;
            // every later call reuses the stored instance.
            val proxyServer = synchronized(VideoCacheManager) {
                if (VideoCacheManager.proxyServer == null) {
                    val cacheDir = VideoCacheManager.getCacheDir(application)
                    val sourceInfoStore = SourceInfoStore(application)
                    var file: File? = null
                    if ("mounted" == Environment.getExternalStorageState()) {
                        file = application.externalCacheDir
                    }
                    if (file == null) {
                        file = application.cacheDir
                    }
                    if (file == null) {
                        val path = "/data/data/" + application.packageName + "/cache/"
                        file = File(path)
                    }
                    File(file, "video-cache")
                    Executors.newSingleThreadExecutor()
                    val headers = EmptyHeaders()
                    // The disk-usage limit is 1073741824 bytes, that is 1 GiB.
                    val diskUsage = SizeLimitedUsage(1073741824L)
                    val nameGenerator = VideoCacheManager.CacheFileNameGenerator()
                    val config = ProxyConfig(cacheDir, nameGenerator, diskUsage, sourceInfoStore, headers)
                    VideoCacheManager.proxyServer = ProxyServer(config)
                }
                VideoCacheManager.proxyServer
            }
            if (proxyServer != null) {
                val config = proxyServer.config
                // A cache hit is decided by whether the generated file name exists under the
                // proxy's cache root.
                if (File(config.cacheRoot, config.fileNameGenerator.generate(url)).exists()) {
                    val cachedConfig = proxyServer.config
                    val cachedFile = File(cachedConfig.cacheRoot, cachedConfig.fileNameGenerator.generate(url))
                    try {
                        val diskUsage = proxyServer.config.diskUsage as LruStorageUsage
                        val touchTask = diskUsage.TouchTask(cachedFile)
                        // On a hit, the touch task is queued on the disk-usage executor, and the
                        // file is then played directly as a file URI without going through the
                        // proxy.
                        diskUsage.executor.submit(touchTask)
                    } catch (e: IOException) {
                        Objects.toString(cachedFile)
                    }
                    playUrl = Uri.fromFile(cachedFile).toString()
                } else {
                    val port = proxyServer.port
                    val encodedUrl = try {
                        URLEncoder.encode(url, "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        throw RuntimeException("Error encoding url", e)
                    }
                    playUrl = String.format(Locale.US, "http://%s:%d/%s", "127.0.0.1", port, encodedUrl)
                }
            }
            // If no proxy server exists, playUrl is still the original URL here, so playback falls
            // back to the direct source.
            helper.videoView?.setUrl(playUrl)
            helper.videoView?.start()
        }
        videoPlayerHelper?.let { app.StringDecoder.bindLifecycle(this.lifecycle, it) }
    }
    
    /**
     * The listener is registered on the video view in initViews, so these callbacks fire only in
     * VIDEO mode.
     */
    val playerListener = VideoStateListener().apply {
        onPlaying = {
            // 开始播放，上报起播耗时
            val clickDuration = System.currentTimeMillis() - this@GoodCaseVideoActivity.startTimeMillis
            AppConfig.info(logTag,
                app.StringDecoder.decode("vid\$eo %pla&yer'\uff0cco(nst) ti*me=") + clickDuration + app.StringDecoder.decode(",mP\$lay%Cou&nt=") + playCount)
            if (this@GoodCaseVideoActivity.playCount < 1) {
                // Only the very first onPlaying (playCount 0) reports the startup duration;
                // playCount is raised afterwards, so later plays skip it.
                val event = TrackEvent(app.StringDecoder.decode("act\$ion%_go&od_'cas(e"))
                event.put(
                    ImplErrorFormatter.putDecoded("vid\$eo_%pla&yin'g", event, app.StringDecoder.decode("vid\$eo_%sta&te"), "dur\$ati%on"),
                    clickDuration.toString()
                )
                event.send()
            }
            this@GoodCaseVideoActivity.playCount++
            binding.ivCover.visibility = View.INVISIBLE
            binding.loadingView.visibility = View.GONE

        }
        // Completion shows the play button; tapping it then calls replay because the state is
        // PLAYBACK_COMPLETED.
        onCompletion = {
            LogAppender.appendAndLog(
                StringBuilder().append(app.StringDecoder.decode("vid\$eo %pla&yer'  V(IDE)O_S*TAT+_FI,N,m-Pla.yCo/unt0=")),
                playCount, logTag)
            if (this@GoodCaseVideoActivity.playCount <= 1) {
                // 播放完成埋点
                val event = TrackEvent(app.StringDecoder.decode("act\$ion%_go&od_'cas(e"))
                // This event is sent only while playCount is at most 1, that is, for completion of
                // the first play.
                TrackHelper.putAndSend("vid\$eo_%fin&ish", event, app.StringDecoder.decode("vid\$eo_%sta&te"), event, false, 3)
            }
            binding.ivPlay.visibility = View.VISIBLE
        }
        onIdle = {
        }
        onPreparing = {
            //显示loading，加载中，菊花转圈
            binding.loadingView.visibility = View.VISIBLE
        }
        // The cover stays visible while prepared and is hidden only once onPlaying fires, so no
        // blank frame shows before playback.
        onPrepared = {
            binding.ivCover.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE

        }
        onPaused = {
        }
        // Errors hide the spinner and show the play button so the user can retry; the error event
        // is gated by playCount like completion.
        onError = {
            if (playCount <= 1) {
                // 播放出错埋点
                val event = TrackEvent(app.StringDecoder.decode("act\$ion%_go&od_'cas(e"))
                TrackHelper.putAndSend("vid\$eo_%err&or", event, app.StringDecoder.decode("vid\$eo_%sta&te"), event, false, 3)
            }
            binding.loadingView.visibility = View.GONE
            binding.ivPlay.visibility = View.VISIBLE
            
            val message = getString(R.string.s6q)
            val application = ApplicationProvider.getApplication()
            GlobalScope.launch(Dispatchers.Main, block = LogCoroutine(message, application, null))
            AppConfig.error(logTag, app.StringDecoder.decode("vid\$eo %pla&yer' VI(DEO)_ST*AT_+ERR"))
        }
    }

    /**
     * Starts the activity with the type under the same extra key that readIntentExtras reads back
     * into videoType.
     */
    object Launcher {

        @JvmStatic
        fun start(context: Context, goodCaseType: String) {
            val intent = Intent(context, GoodCaseVideoActivity::class.java)
            intent.putExtra(app.StringDecoder.decode("ext\$ra_%typ&e"), goodCaseType)
            context.startActivity(intent)
        }
    }
}
