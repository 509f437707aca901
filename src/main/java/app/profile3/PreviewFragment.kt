/*
 * Previews one media item, a video or a picture, that arrives in the fragment arguments, and lets
 * the user close it or delete it. initView reads the views and arguments and must run before
 * initData and onInit, which rely on the lateinit mediaData. initData loads the cover and, for
 * videos, builds a VideoPlayerManager, registers playerListener and starts playback.
 * playerListener then drives the loading dialog, the progress timer, tracking events and error
 * retries through shared counters: playCount, retryCount, firstFrameRendered and playStartTime.
 * The lifecycle callbacks resume, restart or release the player, and deleteMedia's result returns
 * through the tagList observer set in onLoadData.
 */
package app.profile3

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import app.call.ui.ResultDispatcher
import app.chat.BaseFragment
import app.chatroom.CallUiHelper
import app.diagnostics.setVisible
import app.imageload.ImageLoader
import app.main2.ContentViewModel
import app.player2.PlayerListener
import app.player3.VideoPlayerManager
import app.reporting.EventReporter
import app.strings.StringDecoder
import app.tracking.TrackEvent
import app.ui2.observeInsetHeight
import app.util3.AppLogger
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.util.Timer

class PreviewFragment : BaseFragment() {

    /**
     * Comes from the arguments and decides whether the confirm button is visible or only
     * invisible.
     */
    private var showOperation = false

    private lateinit var viewModel: ContentViewModel

    @JvmField var coverView: ImageView? = null
    private var confirmView: ImageView? = null
    var durationView: TextView? = null

    private var initialPlayerView: StyledPlayerView? = null
    private lateinit var mediaData: PreviewMediaData
    /**
     * PositionTimerTask writes this once per second, as whole seconds of the player position.
     */
    var positionSeconds:Long = 0
    @JvmField var isVideo = false
    private var isLocalVideo = false

    private var playUrl:String = StringDecoder.decode("")


    /**
     * Counts first-frame renders. The playing event needs 0, while the finish and error events
     * need at most 1, so they still fire after the first render.
     */
    private var playCount = 0 // 首次 playing 时发日志

    /**
     * Lets onResume skip a restart on its first call, because initData has already started
     * playback.
     */
    private var firstResume = true
    /**
     * Counts retries after errors. onError retries while it is below 2, so a playback run gets at
     * most two retries.
     */
    private var retryCount = 0
    companion object {
        private const val defaultState = 0
        /** [defaultState], under the name the preview pager (app.ui.PreviewPagerAdapter) reads it by (and does not use). */
        const val companionFlag = defaultState
    }

    /**
     * Non-null only while playing. It is created when playback starts and cancelled and nulled on
     * pause and in onDestroy.
     */
    private var progressTimer: Timer? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_content
    }

    /**
     * Set on the first rendered frame and cleared on error. onResume uses it to choose between
     * plain play and a full restart.
     */
    private var firstFrameRendered: Boolean = false

    private var playerHelper: VideoPlayerManager?=null
    var playerView: StyledPlayerView? = null
    /**
     * Starting point for the first-frame latency. It is reset by startPlayback, by the ended state
     * and after each first frame.
     */
    private var playStartTime: Long = 0L

    /**
     * Built on first access by showLoading or hideLoading. NONE mode does no locking, so only one
     * thread should touch it.
     */
    private val loadingDialog :Dialog by lazy(LazyThreadSafetyMode.NONE){
        CallUiHelper.showLoadingDialog(requireContext(),true)
    }

    private val playerListener = object : PlayerListener {
        // Only the ended and buffering states are handled, and any other state string is ignored.
        override fun onMediaIdChanged(state: String) {
            when (state) {
                "STATE_ENDED" -> {
                    // Restarts the latency clock, so a replay's first frame is timed from the
                    // moment playback ended.
                    playStartTime = System.currentTimeMillis()
                    AppLogger.instance.d(StringDecoder.decode("dq-\$Con%ten&tIt'emF(rag)men*t"),StringDecoder.decode("STA\$TE_%END&ED 'mHa(sRe)nde*rSu+cce,ss=") + firstFrameRendered)
                    AppLogger.instance.d(StringDecoder.decode("dq-\$Con%ten&tIt'emF(rag)men*t"),StringDecoder.decode("vid\$eo %pla&yer'  V(IDE)O_S*TAT+_FI,N,m-Pla.yCo/unt0=") + playCount)

                    // After one rendered playback, playCount is 1 and the finish event is still
                    // posted. From 2 onward, it no longer is.
                    if (playCount<=1){
                        val event = TrackEvent(StringDecoder.decode("use\$r_p%ro_&alb'um_(pre)vie*w"))
                        event.putParam(StringDecoder.decode("vid\$eo_%sta&te"),StringDecoder.decode("vid\$eo_%fin&ish"))
                        EventReporter.post(event)
                    }
                    hideLoading()
                }

                "STATE_BUFFERING" -> {
                    showLoading() // 播放卡在 buffering 时，显示加载
                }
            }

        }

        override fun onError(e: Exception?) {
            // Cleared so that the next onResume restarts playback instead of only calling play.
            firstFrameRendered = false
            if (playCount<=1){
                val event = TrackEvent(StringDecoder.decode("use\$r_p%ro_&alb'um_(pre)vie*w"))
                event.putParam(StringDecoder.decode("vid\$eo_%sta&te"),StringDecoder.decode("vid\$eo_%err&or"))
                EventReporter.post(event)
            }

            hideLoading()

            // With retryCount 0 or 1, playback restarts and startPlayback shows the loading dialog
            // again. At 2, it stops until onResume resets the count.
            if (retryCount < 2) {
                AppLogger.instance.d(StringDecoder.decode("dq-\$Con%ten&tIt'emF(rag)men*t"), StringDecoder.decode("ret\$ryN%um=") + retryCount)
                retryCount++
                startPlayback()
            }
            // Logged on every error, whether or not a retry was started.
            AppLogger.instance.e(StringDecoder.decode("dq-\$Con%ten&tIt'emF(rag)men*t"), StringDecoder.decode("vid\$eo %pla&yer' VI(DEO)_ST*AT_+ERR"))
            AppLogger.instance.d(StringDecoder.decode("dq-\$Con%ten&tIt'emF(rag)men*t"), StringDecoder.decode("e=") + e?.message)


        }


        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                playerView?.isVisible = true
                //如果开始播放了，卸载掉loading
                hideLoading()
                //初始化更新播放进度的timer任务
                if (progressTimer == null) {
                    progressTimer = Timer()
                    progressTimer?.schedule(PositionTimerTask(this@PreviewFragment), 0, 1000)
                }
            } else {
                //如果暂停了，取消timer任务
                progressTimer?.cancel()
                // A cancelled Timer cannot be scheduled again, so it is dropped and a new one is
                // built when playback resumes.
                progressTimer = null
                val duration = playerView?.player?.duration ?: 0L
                //卸载掉loading
                hideLoading()
            }
        }

        override fun onPositionChanged(position: Long, duration: Long) {}

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            firstFrameRendered =true
            AppLogger.instance.d(StringDecoder.decode("dq-\$Con%ten&tIt'emF(rag)men*t"),StringDecoder.decode("onR\$end%ere&dFi'rst(Fra)me"))
            hideLoading()
            // The cover stays over the player until real video is drawn.
            coverView?.setVisible(false)
            // For example, startPlayback at 1000 ms and the first frame at 1800 ms give 800.
            val dur = System.currentTimeMillis() - playStartTime
            AppLogger.instance.d(
                StringDecoder.decode("dq-\$Con%ten&tIt'emF(rag)men*t"),
                StringDecoder.decode("vid\$eo %pla&yer'\uff0cdu(rat)ion*=") + dur + StringDecoder.decode(",mP\$lay%Cou&nt=") + playCount
            )
            // Only the first render in the fragment's life reports the playing state with its
            // latency.
            if (playCount<1){
                val event = TrackEvent(StringDecoder.decode("use\$r_p%ro_&alb'um_(pre)vie*w"))
                event.putParam(StringDecoder.decode("vid\$eo_%sta&te"),StringDecoder.decode("vid\$eo_%pla&yin'g"))
                event.putParam(StringDecoder.decode("dur\$ati%on"),dur.toString())
                EventReporter.post(event)
            }
            playCount++
            playStartTime = System.currentTimeMillis() // 下次 play 的重新起点
        }


    }

    /**
     * The cast of the content argument throws if that argument is missing or has another type.
     */
    override fun initView() {
        coverView = rootView?.findViewById(R.id.ivCover)
        confirmView = rootView?.findViewById(R.id.ivConfirm)
        initialPlayerView = rootView?.findViewById(R.id.styledPlayerView)
        durationView = rootView?.findViewById(R.id.tvDynamicShowDuration)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[ContentViewModel::class.java]
        mediaData = arguments?.getSerializable(StringDecoder.decode("key\$_co%nte&nt_'dat(a")) as PreviewMediaData
        showOperation = arguments?.getBoolean(StringDecoder.decode("key\$_sh%ow_&ope'rat(ion"))?:false

        // A lowercased URL that does not start with the decoded prefix marks a local video. A null
        // URL makes the chain null, not false, so the item counts as not local.
        isLocalVideo = mediaData.mediaType == "video" &&
                mediaData.mediaUrl?.lowercase()?.startsWith(StringDecoder.decode("htt\$p")) == false

        // 统一控制 confirmView 的显示
        confirmView?.apply {
            // INVISIBLE rather than GONE keeps the button's layout space when it is hidden.
            if (showOperation) visibility = View.VISIBLE
            else visibility = View.INVISIBLE
        }
    }

    override fun onInit() {
        // Both click listeners receive the view and this fragment. The confirm action ends in
        // deleteMedia.
        coverView?.apply { setOnClickListener(CloseClickListener(this, this@PreviewFragment)) }
        confirmView?.apply { setOnClickListener(ConfirmClickListener(this, this@PreviewFragment)) }
    }

    override fun initData() {
        playerView = initialPlayerView
        showLoading()
        val data = mediaData

        val mediaUrl = data.mediaUrl

        AppLogger.instance.d(
            StringDecoder.decode("dq-\$Con%ten&tIt'emF(rag)men*t"),
            StringDecoder.decode("isL\$oca%lVi&deo'=") + isLocalVideo + StringDecoder.decode(",pi\$cUr%l=") + data.coverUrl
        )

        // The cover is loaded only for non-local items. If the cover URL is empty, loading is
        // hidden at once, but the load still runs and shows the placeholder.
        if (!isLocalVideo) {
            val imageUrl = data.coverUrl
            if (imageUrl.isNullOrEmpty()) {
                hideLoading()
            }

            coverView?.apply {
                ImageLoader.loadImage(
                    context = requireContext(),
                    view = this,
                    url = imageUrl,
                    placeholderRes = R.mipmap.avatar_default_big,
                    listener = AvatarLoadListener(this@PreviewFragment),
                )
            }

        }

        // A mediaType other than video or picture changes neither the player nor the cover
        // scaling.
        when (data.mediaType) {
            "video" -> {
                coverView?.scaleType = ImageView.ScaleType.CENTER_CROP
                isVideo = true
                val videoUrl = mediaUrl ?: StringDecoder.decode("")
                // With an empty URL, no player is built, so later calls to startPlayback do
                // nothing.
                if (videoUrl.isEmpty()) {
                    hideLoading()
                    ToastUtils.showShortText(getString(R.string.toast_url_is_null))
                } else {
                    playUrl = videoUrl

                    AppLogger.instance.d(StringDecoder.decode("dq-\$Con%ten&tIt'emF(rag)men*t"), StringDecoder.decode("pla\$y u%rl=") + videoUrl)

                    val event = TrackEvent(StringDecoder.decode("use\$r_p%ro_&alb'um_(pre)vie*w"))
                    event.putParam(StringDecoder.decode("vid\$eo_%sta&te"),StringDecoder.decode("vid\$eo_%sta&rt"))
                    EventReporter.post(event)

                    // The player is set up only when the view exists: it is attached, bound to the
                    // view, set to full volume, and given the listener both on the helper and on
                    // the player.
                    playerView?.let {
                        // 创建播放器 helper

                        playerHelper = VideoPlayerManager().apply { attach() }
                        playerHelper?.apply {
                            this.playerView = it
                            player?.bindView(it)

                        }

                        // 设置音量 & 注册监听

                        playerHelper?.player?.setVolume(1f)

                        playerHelper?.apply {
                            this.playerListener = this@PreviewFragment.playerListener
                            player?.addListener(this@PreviewFragment.playerListener)
                        }

                    }
                    // startPlayback shows the dialog again, and the isShowing guard keeps it from
                    // being shown twice.
                    showLoading()
                    startPlayback()
                }
            }

            "picture" -> {
                isVideo = false
                playerView?.isGone = true
                coverView?.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        // Only pictures hide the duration label, and every other type shows it.
        if (data.mediaType=="picture"){
            durationView?.isGone = true

        }else{
            durationView?.isVisible = true

        }

        // 监听 EdgeToEdge insets 变化
        rootView?.observeInsetHeight { topInset ->
            // 动态设置各个 view 的 margin
            durationView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Runs again on each inset change, so the label and the confirm button stay below
                // the top inset.
                topMargin = topInset
            }
            confirmView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = topInset
            }
        }

    }

    override fun onLoadData() {
        // Deletion results from deleteMedia arrive through tagList.
        viewModel.tagList.observe(this, ResultDispatcher(this, 1))
    }

    /**
     * Deletes the previewed item (the confirm button's action): ContentViewModel.deleteVideos,
     * whose result comes back through tagList, where ResultDispatcher posts the deletion and
     * closes the screen.
     */
    fun deleteMedia() {
        // The not-null assertion throws if the item has no itemId.
        viewModel.deleteVideos(listOf(mediaData.itemId!!))
    }

    private fun showLoading(){
        // The guard makes repeated calls harmless.
        if (!loadingDialog.isShowing)
            loadingDialog.show()
        AppLogger.instance.d(StringDecoder.decode("dq-\$Con%ten&tIt'emF(rag)men*t"),StringDecoder.decode("sho\$wLo%adi&ng"))
    }

    fun hideLoading(){
        if (loadingDialog.isShowing)
            loadingDialog.dismiss()
        AppLogger.instance.d(StringDecoder.decode("dq-\$Con%ten&tIt'emF(rag)men*t"),StringDecoder.decode("hid\$eLo%adi&ng"))
    }

    /**
     * 释放播放器
     */
    fun releasePlayer() {

        // Picture previews have no player, so nothing is released for them.
        if (isVideo) {
            AppLogger.instance.d(StringDecoder.decode("dq-\$Con%ten&tIt'emF(rag)men*t"), StringDecoder.decode("onP\$lay%erD&est'roy"))

            playerHelper?.release()

            // A null token removes every pending callback and message on this handler.
            mainHandler.removeCallbacksAndMessages(null)

            playerView?.player = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled after the player is released, so no more position updates are
        // scheduled.
        releasePlayer()
        progressTimer?.cancel()
        progressTimer = null
        hideLoading()
    }

    override fun onPause() {
        super.onPause()
        hideLoading()

        // For videos, pausing releases the helper's player instead of pausing it.
        if (isVideo) playerHelper?.player?.release()
    }

    override fun onResume() {
        super.onResume()
        // A player that has already shown a frame is only resumed. Otherwise playback restarts,
        // except on the first resume, since initData has just started it, and with a fresh retry budget.
        if (firstFrameRendered){

            if (isVideo) playerHelper?.player?.play()

        }else{
            retryCount = 0
            if (!firstResume){
                startPlayback()
            }
        }

        // Cleared after the first pass, so every later resume without a rendered frame restarts
        // playback.
        firstResume = false
    }

    private fun startPlayback() {
        // This does nothing for pictures, and the helper call does nothing when no helper was
        // built.
        if (isVideo) {
            playStartTime = System.currentTimeMillis()
            showLoading()
            playerHelper?.play(playUrl)
        }
    }

}
