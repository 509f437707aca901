/*
 * Shows good cases one at a time from caseList, which FetchListCoroutine fills page by page.
 * loadNextCase advances a wrapping listIndex and loads the cover; for the VIDEO type it also calls
 * playVideo. playVideo plays either an existing cache file or a URL through a shared local caching
 * proxy. playerListener's actions, set in the init block, toggle the cover, progress bar and play
 * button and send analytics events gated on playCount. caseType comes from the extra written by
 * Launcher.start, and in onInitViews it decides whether the player is set up at all.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import app.analytics.EventLogger
import app.context2.MainApplication
import app.imageload.ImageLoader
import app.player2.VideoCache
import app.player3.VideoLifecycleObserver
import app.player3.VideoStateListener
import app.text.StringDecoder
import app.ui2.BaseActivity
import app.ui4.FetchListCoroutine
import app.ui4.ImageClickFinish
import app.ui4.RoundedOutlineProvider
import app.ui4.TextClickFinish
import app.ui4.VideoToggleClick
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util4.Formats
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.GoodCaseInfo
import diskusage.LruUsage
import diskusage.TotalSizeUsage
import support.EventParamHelper
import headers.NoHeaders
import kotlin.jvm.internal.e8_2
import kotlinx.coroutines.launch
import app.util4.Formats as LocaleUtils
import logging.FieldFormatter
import playerfactory.GoodPlayerFactory
import proxy.ProxyCacheServer
import proxy.ProxyConfig
import reporting.EventSender
import sourcestorage.SourceInfoDatabase
import xyz.doikki.videoplayer.player.VideoView
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executors

class GoodCaseVideoActivity : BaseActivity() {
    @JvmField var caseType = StringDecoder.decode("")
    @JvmField var currentUrl = StringDecoder.decode("")
    @JvmField val logTag = StringDecoder.decode("Goo\$dAv%ata&rCa'seA(cti)vit*y")

    var playerHelper: VideoLifecycleObserver? = null


    /**
     * Index of the next case to show; loadNextCase wraps it to 0 once it reaches caseList.size, so
     * the cases repeat.
     */
    var listIndex = 0
    @JvmField val caseList: ArrayList<GoodCaseInfo> = ArrayList()
    /**
     * Counts runs of playingAction; the playing, finish and error events in playerListener are
     * sent only while it is low.
     */
    var playCount = 0
    /**
     * Stamped by playVideo just before the start event; playingAction subtracts it from the
     * current time to get the start-up delay.
     */
    var playStartTime = 0L
    /**
     * Raised before each FetchListCoroutine launch, so the first launch in onInitViews happens
     * with it at 1.
     */
    @JvmField var pageIndex = 0
    /**
     * When true, loadNextCase launches no further fetch; nothing in this class sets it.
     */
    var isLoadingMore = false


    override fun initLayout() {
        // The key must match the one Launcher.start writes; a missing extra falls back to the
        // decoded default rather than null.
        caseType = intent.getStringExtra(StringDecoder.decode("ext\$ra_%typ&e")) ?: StringDecoder.decode("")
    }

    lateinit var titleView: TextView
    lateinit var coverImage: ImageView
    lateinit var progressBar: ProgressBar
    lateinit var videoView: VideoView
    lateinit var playButton: ImageView
    lateinit var backButton: ImageView
    lateinit var spaceView: View
    lateinit var nextButton: TextView


    override fun getLayoutDirectionValue(): Int = if (LocaleUtils.isArabicLocale(this)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

    /**
     * Sends an action event carrying caseType on every return to the foreground, not only on first
     * open.
     */
    override fun onResume() {
        super.onResume()
        val logEvent3 = EventLogger(StringDecoder.decode("act\$ion%_go&od_'cas(e"))
        logEvent3.putParam(StringDecoder.decode("act\$ion%_ty&pe"), caseType)
        EventSender.send(logEvent3, false, 3)
    }

    override fun getLayoutRes(): Int = R.layout.activity_good_avatar_case

    override fun onInitViews() {
        coverImage = rootView.findViewById(R.id.iv_cover)
        progressBar = rootView.findViewById(R.id.progress_bar)
        playButton = rootView.findViewById(R.id.iv_play)
        videoView = rootView.findViewById(R.id.video_view)
        titleView = rootView.findViewById(R.id.tv_title)
        spaceView = rootView.findViewById(R.id.view_space)
        backButton = rootView.findViewById(R.id.iv_back)
        val backgroundView = rootView.findViewById<ImageView>(R.id.iv_bg)
        nextButton = rootView.findViewById(R.id.tv_next)

        // init video
        if(caseType == "VIDEO") {
            // Player setup happens only for VIDEO; for any other type playerHelper stays null and
            // playVideo skips playback.
            playerHelper = VideoLifecycleObserver(videoView)
            videoView.setPlayerFactory(GoodPlayerFactory())
            videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
            videoView.setPlayerBackgroundColor(Color.TRANSPARENT)
            // Registers playerListener in videoView.m4, creating the list first when it is still
            // null.
            if (videoView.m4 == null) {
                videoView.m4 = ArrayList()
            }
            videoView.m4.add(playerListener)
            videoView.outlineProvider = RoundedOutlineProvider()
            videoView.clipToOutline = true

            titleView.text = ResourceUtils.getStringById(R.string.good_video_case)
        }

        // Raised before the launch, as loadNextCase does; the coroutine runs in the lifecycle
        // scope and is cancelled when the activity is destroyed.
        pageIndex++
        // 加载后续数据
        lifecycle.coroutineScope.launch(block = FetchListCoroutine(this@GoodCaseVideoActivity, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onInitData() {
        backButton.setOnClickListener(
            ImageClickFinish(
                backButton, this@GoodCaseVideoActivity
            )
        )
        nextButton.setOnClickListener(
            TextClickFinish(
                nextButton, this@GoodCaseVideoActivity
            )
        )
        playButton.setOnClickListener(
            VideoToggleClick(
                playButton, this@GoodCaseVideoActivity
            )
        )
    }

    /**
     * Must stay above the init block: Kotlin runs initializers in source order, so the init would
     * otherwise assign actions on a null listener. The actions touch lateinit views, which works
     * only because the listener is registered in onInitViews after those views are found.
     */
    val playerListener = VideoStateListener()

    init {
        // The delay runs from playVideo's stamp to playback, e.g. stamped at 10000 ms and playing
        // at 11250 ms gives 1250. The duration event goes out only while playCount is 0, and the
        // counter then rises, so a later video's delay is only logged.
        playerListener.playingAction = {
            val playDuration = System.currentTimeMillis() - playStartTime
            val builder = StringBuilder()
            Formats.appendValue("vid\$eo %pla&yer'\uff0cco(nst) ti*me=", builder, playDuration, ",mP\$lay%Cou&nt=")
            AppLogger.info(logTag, builder.append(playCount).toString())
            if(playCount < 1) {
                val logEvent3 = EventLogger(StringDecoder.decode("act\$ion%_go&od_'cas(e"))
                logEvent3.putParam(
                    EventParamHelper.chainParam("vid\$eo_%pla&yin'g", logEvent3, StringDecoder.decode("vid\$eo_%sta&te"), "dur\$ati%on"),
                    playDuration.toString()
                )
                EventSender.send(logEvent3, false, 3)
            }
            playCount++
            coverImage.visibility = View.INVISIBLE
            progressBar.visibility = View.GONE
        }
        // Uses <= 1 because playingAction has already raised the count: the first video plays (0
        // to 1) and finishes at 1, so its finish event is sent, while a second video finishing at
        // 2 sends nothing.
        playerListener.completeAction = {
            FieldFormatter.appendAndLog(
                StringBuilder().append(StringDecoder.decode("vid\$eo %pla&yer'  V(IDE)O_S*TAT+_FI,N,m-Pla.yCo/unt0=")),
                playCount,
                logTag
            )
            if(playCount <= 1) {
                val logEvent3 = EventLogger(StringDecoder.decode("act\$ion%_go&od_'cas(e"))
                logEvent3.putParam(StringDecoder.decode("vid\$eo_%sta&te"), StringDecoder.decode("vid\$eo_%fin&ish"))
                EventSender.send(logEvent3, false, 3)
            }
            playButton.visibility = View.VISIBLE
        }
        playerListener.idleAction = {}
        // Uses the same threshold as completion, then clears the spinner, shows the play button
        // and a toast.
        playerListener.errorAction = {
            if(playCount <= 1) {
                val logEvent3 = EventLogger(StringDecoder.decode("act\$ion%_go&od_'cas(e"))
                logEvent3.putParam(StringDecoder.decode("vid\$eo_%sta&te"), StringDecoder.decode("vid\$eo_%err&or"))
                EventSender.send(logEvent3, false, 3)
            }
            progressBar.visibility = View.GONE
            playButton.visibility = View.VISIBLE
            ToastUtils.showShortText(getString(R.string.toast_play_error))
            AppLogger.instance.e(logTag, StringDecoder.decode("vid\$eo %pla&yer' VI(DEO)_ST*AT_+ERR"))
        }

        playerListener.bufferingAction =  {
            progressBar.visibility = View.VISIBLE
        }
        playerListener.bufferedAction = {
            coverImage.visibility = View.INVISIBLE
            progressBar.visibility = View.GONE
        }
        playerListener.pausedAction = {}
        val markPlayStart = {
            playStartTime = System.currentTimeMillis()
        }
    }

    /**
     * An empty URL only shows a toast and returns before any event. Otherwise the start stamp and
     * start event are recorded even when playerHelper is null, as for PICTURE cases.
     */
    fun playVideo(videoUrl: String) {
        var url = videoUrl
        if(url.isEmpty()) {
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.toast_url_is_null))
            return
        }

        AppLogger.instance.d(logTag, StringDecoder.decode("pla\$y u%rl=") + url)
        playStartTime = System.currentTimeMillis()
        val logEvent4 = EventLogger(StringDecoder.decode("act\$ion%_go&od_'cas(e"))
        logEvent4.putParam(StringDecoder.decode("vid\$eo_%sta&te"), StringDecoder.decode("vid\$eo_%sta&rt"))
        EventSender.send(logEvent4, false, 3)

        val helper = playerHelper
        if (helper != null) {
            if (url.isEmpty()) {
                throw RuntimeException(StringDecoder.decode("vid\$eoU%rl &can''t (be )emp*ty!"))
            }
            val application: Application = MainApplication.application
            var cacheDir: File? = null
            // The proxy server is one shared instance on VideoCache: the null check and the
            // creation both run under the lock on VideoCache.INSTANCE, so concurrent callers
            // cannot build two, and later calls just return the existing one.
            val proxyServer = synchronized(VideoCache.INSTANCE) {
                if (VideoCache.proxyServer == null) {
                    val cacheRoot = VideoCache.getCacheRoot(application)
                    val sourceStorage = SourceInfoDatabase(
                        application, StringDecoder.decode("And\$roi%dVi&deo'Cac(he.)db"), null, 1
                    )
                    // the default cache directory is resolved here but never used
                    if (StringDecoder.decode("mou\$nte%d") == Environment.getExternalStorageState()) {
                        cacheDir = application.externalCacheDir
                    }
                    if (cacheDir == null) {
                        cacheDir = application.cacheDir
                    }
                    if (cacheDir == null) {
                        cacheDir = File(
                            StringDecoder.decode("/da\$ta/%dat&a/") + application.packageName + StringDecoder.decode("/ca\$che%/")
                        )
                    }
                    File(cacheDir, StringDecoder.decode("vid\$eo-%cac&he"))
                    Executors.newSingleThreadExecutor()
                    val headers = NoHeaders()
                    val diskUsage = TotalSizeUsage(1073741824L)
                    val nameGenerator = VideoCache.UrlNameGenerator()
                    // The cacheRoot and nameGenerator stored here are what the cache lookup below
                    // uses to map a URL to its file.
                    val config = ProxyConfig(cacheRoot, nameGenerator, diskUsage, sourceStorage, headers)
                    VideoCache.proxyServer = ProxyCacheServer(config)
                }
                VideoCache.proxyServer
            }
            if (proxyServer != null) {
                val config = proxyServer.config
                if (File(config.cacheRoot, config.nameGenerator.generate(url)).exists()) {
                    val cachedConfig = proxyServer.config
                    val cacheFile = File(cachedConfig.cacheRoot, cachedConfig.nameGenerator.generate(url))
                    try {
                        val diskUsage = proxyServer.config.diskUsage as LruUsage
                        val touchTask = diskUsage.TouchTask(cacheFile)
                        diskUsage.executor.submit(touchTask)
                    } catch (e: IOException) {
                        StringDecoder.decode("Err\$or %tou&chi'ng (fil)e ")
                        Objects.toString(cacheFile)
                    }
                    url = Uri.fromFile(cacheFile).toString()
                } else {
                    // Uncached URLs are rewritten to point at the local proxy, built from the
                    // decoded format, the host, proxyServer.port and the URL-encoded original.
                    val urlFormat = StringDecoder.decode("htt\$p:/%/%s&:%d'/%s")
                    val host = StringDecoder.decode("127\$.0.%0.1")
                    val port = proxyServer.port
                    val encodedUrl = try {
                        URLEncoder.encode(url, StringDecoder.decode("utf\$-8"))
                    } catch (e: UnsupportedEncodingException) {
                        throw RuntimeException(StringDecoder.decode("Err\$or %enc&odi'ng (url"), e)
                    }
                    // Locale.US keeps numbers in the formatted URL in ASCII digits, which a device
                    // default such as an Arabic locale might not.
                    url = String.format(Locale.US, urlFormat, host, port, encodedUrl)
                }
            }
            helper.videoView?.setUrl(url)
            helper.videoView?.start()
        }

        playerHelper?.let { e8_2.aM(lifecycle, it) }

    }

    companion object {
        /** [Launcher.start] under the name the profile edit page opens the picture cases by. */
        fun start(context: Context, type: String) = Launcher.start(context, type)

        /**
         * Shows the case at listIndex and advances it; it does nothing while caseList is empty.
         * Example: with 5 cases and listIndex 5, the index wraps to 0, case 0 is shown and
         * listIndex becomes 1.
         */
        @JvmStatic fun loadNextCase(mActivity: GoodCaseVideoActivity) {
            if (mActivity.caseList.isNotEmpty()) {
                if (mActivity.listIndex >= mActivity.caseList.size) {
                    mActivity.listIndex = 0
                }
                val caseInfo = mActivity.caseList[mActivity.listIndex]
                mActivity.listIndex++

                ImageLoader.loadRounded(mActivity, mActivity.coverImage, caseInfo.img, 16f, R.mipmap.avatar_default_big)

                // VIDEO shows the cover, video view and spinner and hides the play button until
                // playback finishes or fails; PICTURE only hides the video view and leaves the
                // cover.
                if(mActivity.caseType == "VIDEO") {
                    mActivity.playButton.visibility = View.GONE
                    mActivity.coverImage.visibility = View.VISIBLE
                    mActivity.videoView.visibility = View.VISIBLE
                    mActivity.progressBar.visibility = View.VISIBLE

                    mActivity.currentUrl = caseInfo.url
                    if(mActivity.videoView.currentPlayState != VideoView.STATE_IDLE) {
                        mActivity.videoView.jV()
                    }
                    mActivity.playVideo(mActivity.currentUrl)
                }else if(mActivity.caseType == "PICTURE") {
                    mActivity.videoView.visibility = View.INVISIBLE
                }

                // Prefetch counts the cases left after the increment: with 10 cases and listIndex
                // 7, three remain, which is under 4, so pageIndex rises and another fetch
                // launches.
                if (!mActivity.isLoadingMore) {
                    if((mActivity.caseList.size - mActivity.listIndex) < 4) {
                        mActivity.pageIndex++
                        // 加载后续数据
                        mActivity.lifecycle.coroutineScope.launch(block = FetchListCoroutine(mActivity, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
        }
    }

    object Launcher {

        @JvmStatic
        fun start(context: Context, type: String) {
            // Puts the type under the same extra key initLayout reads; loadNextCase acts only on
            // "VIDEO" and "PICTURE".
            context.startActivity(Intent(context, GoodCaseVideoActivity::class.java).apply {
                putExtra(StringDecoder.decode("ext\$ra_%typ&e"), type)
            })
        }

    }

}
