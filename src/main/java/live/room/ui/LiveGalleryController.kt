/*
 * Shows a rotating gallery of an anchor's pictures and videos over the live room while anchorBusy
 * is set and the room is active, and clears it away otherwise. onRoomInfo and onLiveRoomEvent set
 * anchorBusy and start loadContent. loadContent fetches the list off the main thread, keeps the
 * items whose reviewStatus is "1", stores them in previews and calls showNextMedia on the main
 * thread. showNextMedia advances currentIndex and either loads a picture through Glide into
 * imageCallback or plays a video through the shared LivePlayer. Failures and onPlayStopped go
 * through scheduleRetry, which posts retryTask to call showNextMedia again after delayMillis.
 * Pause, room changes, the busy state ending and release all go through resetGallery, which
 * cancels animations, the pending retry and image requests, hides every gallery view and stops the
 * player.
 */
package live.room.ui

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.ViewStub
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.ContentApi
import app.anim.DisplayInfo
import app.avatar3.AnchorStatus
import app.context2.MainApplication
import app.diagnostics.ActivityUtils
import ext.ViewExt as ViewStateUtils
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.misc.ViewUtils
import app.network.ServiceCache
import app.pk.message.AnchorStatusChangeCmd
import app.util3.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ui.StyledPlayerView
import app.eventbus.RegisterEventBus
import com.bumptech.glide.request.Request as ClearableTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.player2.LivePlayer
import app.player2.GalleryPlayerListener as PlayerListener
import app.player2.VideoPlayer.VideoPlayerHelpers
import text.StringDecoder
import ui.util.fadeIn
import ui.util.fadeOut

/**
 * The controller is registered on the event bus, so onLiveRoomEvent receives CodedStatus posts on
 * the main thread, as its Subscribe mode asks.
 */
@RegisterEventBus
class LiveGalleryController(view: View, viewLifecycleOwner: LifecycleOwner) :
    BaseLiveController(view, viewLifecycleOwner) {
    /**
     * Spinner shown while a video item buffers; it stays null until ensureViews inflates the
     * gallery stub.
     */
    private var loadingImage: ImageView? = null
    /**
     * Delay in milliseconds before retryTask runs, so a failed or finished item is followed by the
     * next one about 2 s later.
     */
    private val delayMillis = 2000L

    //直播间是否忙
    private var anchorBusy = false

    //图片展示计数器
    @JvmField var currentIndex = -1

    //画廊的影视数据
    private var previews: List<PreviewMediaData>? = null

    /**
     * loadContent and non-normal room info both cancel this job before replacing or dropping it,
     * so only the newest request is meant to update previews.
     */
    private var loadJob: Job? = null

    /**
     * Set once the shared player has been initialized, so initialize runs only before the first
     * video this controller plays.
     */
    @JvmField var hasPendingLoad = false

    /**
     * Set by onPaused and by the 4182 event. While it is set showNextMedia returns at once, and
     * onResumed clears it and restarts the gallery.
     */
    private var paused2 = false

    //是否已经释放过资源了
    private var destroyed2 = false

    /**
     * Layer that ends up holding the shown picture; each new picture is first faded in on
     * secondaryImage and then copied here.
     */
    @JvmField var mainImage: ImageView? = null
    /**
     * Player surface for video items; it is made gone whenever a picture is shown or a video
     * fails.
     */
    @JvmField var videoView: StyledPlayerView? = null
    /**
     * Transition layer: new pictures fade in on it over the old one, and during a video it covers
     * the player until the first frame renders.
     */
    @JvmField var secondaryImage: ImageView? = null

    private var quiltTransition: QuiltTransition? = null

    // 动画对象
    @JvmField var fadeAnimator: ViewPropertyAnimator? = null

    /** The player state listener the gallery adds once to its player (the attach step builds it on first attach). */
    @JvmField var stateHolder: app.player2.PlayerListener? = null


    /**
     * Binds nothing; the gallery views are looked up from the activity by ensureViews when first
     * needed.
     */
    public override fun bindView(root: View) {
    }

    /**
     * resetGallery stops the player and clears the views. destroyed2 then keeps scheduleRetry from
     * posting again, and the load job is cancelled so a late response is not applied.
     */
    override fun onRelease() {
        resetGallery(StringDecoder.decode("des\$tro%y"))
        VideoPlayerHelpers.startPlayback(getPresenter())
        destroyed2 = true
        loadJob?.cancel(null)
        loadJob = null
    }

    /**
     * The LivePlayer is created on the first getPresenter call and shared by every video item.
     * onRelease also calls getPresenter, so release creates it even if no video was ever played.
     */
    private val presenterLazy: Lazy<LivePlayer> = lazy {
        return@lazy LivePlayer()
    }

    fun getPresenter(): LivePlayer {
        return presenterLazy.value
    }

    /**
     * Showing starts the loading animation and fades the spinner in. Hiding clears that animation
     * before making the view gone, so nothing keeps animating on a hidden view.
     */
    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            loadingImage?.let {
                ViewUtils.startLoadingAnimation(it)
            }
            loadingImage.fadeIn()
        } else {
            loadingImage?.clearAnimation()
            ViewUtils.makeGone(loadingImage)
        }
    }

    /** [setLoadingVisible] under the name the player state listener shows buffering by. */
    fun showBuffering(show: Boolean) = setLoadingVisible(show)

    /** An ended or failed video hands on to the next item after delayMillis, as [scheduleRetry] does. */
    fun onPlayStopped() = scheduleRetry()

    /**
     * paused2 makes this idempotent: repeated pause callbacks reset only once, and the flag tells
     * onResumed that there is a gallery to restart.
     */
    override fun onPaused() {
        if (!paused2) {
            paused2 = true
            resetGallery(StringDecoder.decode("lea\$ve_%pag&e"))
        }
    }

    /**
     * 重置画廊
     */
    private fun resetGallery(cause: String) {
        AppLogger.info(
            StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
            StringDecoder.decode("cle\$ar %res&our'ce:") + cause
        )
        // The running fade is cancelled first; a cancelled ViewPropertyAnimator skips its end
        // action, so no drawable is copied back into mainImage after the views are cleared below.
        fadeAnimator?.cancel()
        fadeAnimator = null
        // Dropping the queued retry keeps a reset gallery from being restarted 2 s later by a
        // stale post.
        mainHandler.removeCallbacks(retryTask)
        //取消正在加载的任务
        if (mainImage?.tag is ClearableTag) {
            (mainImage?.tag as ClearableTag).clear()
        }
        // imageCallback is the shared Glide target, so clearing its current request stops an
        // in-flight picture from arriving after the reset.
        imageCallback.request?.clear()
        //清除正在加载的UI
        setLoadingVisible(false)
        secondaryImage?.setImageDrawable(null)
        secondaryImage?.let {
            ViewUtils.makeGone(it)
        }
        //画廊的内容
        mainImage?.setImageDrawable(null)
        ViewUtils.makeGone(mainImage)
        //画廊的视频播放器
        ViewUtils.makeGone(videoView)
        // Stopping the player covers the video path; the state listener and the attached view set
        // in showNextMedia stay on the player.
        getPresenter().stop()
    }

    /**
     * A single stable Runnable instance, so removeCallbacks can find and drop an earlier post of
     * it.
     */
    private val retryTask = Runnable {
        showNextMedia()
    }

    fun scheduleRetry() {
        // Posts only while the controller is not released and the room is active; otherwise the
        // gallery stops and logs. Removing before posting keeps at most one pending retry, so
        // several failures within 2 s still advance only once.
        if (!destroyed2 && viewModel?.isRoomActive() == true) {
            mainHandler.removeCallbacks(retryTask)
            mainHandler.postDelayed(retryTask, delayMillis)
        } else {
            AppLogger.error(
                StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                StringDecoder.decode("act\$ de%str&oy")
            )
        }
    }

    /**
     * The guards run in order. While paused it returns without touching views; if not busy or the
     * room is inactive it resets everything; then the context, views and data must exist. A null
     * previews means the list is still loading or came back null, so it returns quietly, and
     * loadContent calls back here when data arrives.
     */
    fun showNextMedia() {
        if (paused2) {
            AppLogger.error(
                StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                StringDecoder.decode("cal\$lin%g p&aus'e")
            )
            return
        }
        if (!anchorBusy || viewModel?.isRoomActive() != true) {
            resetGallery(StringDecoder.decode("bus\$y"))
            AppLogger.error(
                StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                StringDecoder.decode("anc\$hor% no&t b'usy")
            )
            return
        }
        // A context that fails the activity check stops the call before any view is inflated or
        // touched.
        if (ActivityUtils.isContextIllegal(context)) {
            AppLogger.error(
                StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                StringDecoder.decode("con\$tex%t i&lle'gal")
            )
            return
        }
        // Inflates the gallery on first use; if the stub cannot be found, mainImage stays null and
        // the check below ends the call.
        ensureViews()
        val imageView = mainImage
        if (imageView == null) {
            AppLogger.error(
                StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                StringDecoder.decode("vie\$w e%rro&r")
            )
            return
        }
        val galleryItems = previews
        if (galleryItems == null) {
            return
        }
        if (galleryItems.isEmpty()) {
            AppLogger.error(
                StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                StringDecoder.decode("gal\$ler%y e&mpt'y")
            )
            return
        }
        //取下一个展示的内容
        currentIndex += 1
        // Wrap-around example: with 3 items the index goes 0, 1, 2, then 3 is not below the size,
        // so it becomes 0. The -1 start makes the first call show item 0, and a shorter
        // replacement list also wraps here instead of indexing past its end.
        if (galleryItems.size <= currentIndex) {
            currentIndex = 0
        }
        val contentItem = galleryItems[currentIndex]
        // Only the exact mediaType "picture" takes the Glide path; any other value, null included,
        // is played as a video from url.
        if (contentItem.mediaType == "picture") {
            val targetImage = secondaryImage ?: return
            // A zero dimension would make the height below divide by zero, so the item is skipped
            // and the next one is tried after delayMillis.
            if (contentItem.width == 0 || contentItem.height == 0) {
                scheduleRetry()
                AppLogger.error(
                    StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                    StringDecoder.decode("err\$or %w:") + contentItem.width +
                            StringDecoder.decode(",h:") + contentItem.height
                )
                return
            }
            setLoadingVisible(false)
            AppLogger.info(
                StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                StringDecoder.decode("sho\$w p%ict&ure' ") + currentIndex
            )
            // secondaryImage is made visible but fully transparent, so imageCallback can animate
            // it from 0 to 1 over whatever mainImage still shows.
            targetImage.fadeIn()
            targetImage.alpha = 0f
            //从0 ->1
            mainImage?.fadeIn()
            videoView?.let {
                ViewUtils.makeGone(it)
            }
            // The picture keeps its aspect ratio at full screen width: on a 1080-pixel-wide
            // screen, a 720 x 1280 item gives 1080 / 720 * 1280 = 1920. Both layers get this
            // height so the cross-fade lines up.
            val targetHeight =
                (DisplayInfo.screenWidth.toFloat() / contentItem.width * contentItem.height).toInt()
            ViewUtils.setHeight(targetHeight, targetImage)
            mainImage?.let {
                ViewUtils.setHeight(targetHeight, it)
            }
            var requestBuilder = Glide
                .with(activity)
                .load(contentItem.coverUrl)
            // The size override is used only once the view has been laid out; before that, the
            // CustomTarget's default size applies.
            if (targetImage.width > 0 && targetImage.height > 0) {
                requestBuilder = requestBuilder.override(
                    targetImage.width,
                    targetImage.height
                )
            }
            // The shared imageCallback receives the result. Success only fades the picture in, and
            // onLoadFailed schedules the next item.
            requestBuilder
                .into(imageCallback)
        } else {
            // The coroutine switches straight to the main thread, so all the video setup runs
            // there after this call returns. contentItem is captured, so later index changes do
            // not alter which item plays.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    // secondaryImage stays over the player, still showing the previous picture,
                    // until the first frame renders.
                    val targetImage = secondaryImage ?: return@withContext
                    setLoadingVisible(true)
                    // The spinner and player fade in before playback starts, so buffering shows at
                    // once.
                    videoView.fadeIn()
                    // The player is built once, before its first video (play builds none without it).
                    if (!hasPendingLoad) {
                        hasPendingLoad = true
                        getPresenter().initialize(MainApplication.instance, true)
                    }
                    // The state listener is added once; an ended video hands on to the next item.
                    if (stateHolder == null) {
                        stateHolder = PlayerStateListener(this@LiveGalleryController)
                        getPresenter().addListener(stateHolder)
                    }
                    // The view is attached and looping turned off before play. url must be
                    // non-null for a non-picture item, because the non-null assertion throws
                    // otherwise.
                    getPresenter().attachVideoView(videoView)
                    getPresenter().setLoop(false)
                    getPresenter().play(contentItem.url!!)
                    // A new listener object is set for each video item, and each one captures this
                    // call's targetImage.
                    getPresenter().setPlayerListener(object : PlayerListener {

                        override fun onFirstFrameRendered() {
                            setLoadingVisible(false)
                            targetImage.fadeOut()
                        }

                        override fun onError(errorMessage: String) {
                            setLoadingVisible(false)
                            //展示图片
                            targetImage.fadeIn()
                            // Alpha is forced to 1 because the picture path may have left this
                            // layer at 0.
                            targetImage.alpha = 1f
                            getPresenter().stop()
                            ViewUtils.makeGone(videoView)
                            scheduleRetry()
                        }


                    })
                }
            }
        }
    }

    /**
     * Only a gallery stopped through paused2 is restarted, and showNextMedia then moves on to the
     * next item rather than resuming the one that was shown.
     */
    override fun onResumed() {
        if (paused2) {
            paused2 = false
            showNextMedia()
        }
    }

    private fun loadContent(anchorUid: String) {
        // The previous job is cancelled first, so only the newest request updates previews.
        loadJob?.cancel(null)
        loadJob = null
        loadJob = activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val body = ServiceCache.getService(
                    ContentApi::class.java,
                    true,
                    true
                ).listContentWithAvatar(
                    anchorUid,
                    1,
                    -1,
                    StringDecoder.decode("liv\$e")
                )
                if (body.isSuccess) {
                    // Only entries whose reviewStatus is exactly "1" are kept. A null list leaves
                    // imageList null, and showNextMedia then returns without showing anything.
                    val imageList = body.data.list?.filter { image ->
                        image.reviewStatus == "1"
                    }
                    AppLogger.info(
                        StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                        StringDecoder.decode("has\$ ga%lle&ry ") + imageList?.size
                    )
                    // previews is set and showNextMedia is called on the main thread, where the
                    // views and currentIndex are used.
                    withContext(Dispatchers.Main) {
                        previews = imageList?.map {
                            it.toPreviewMediaData()
                        }
                        showNextMedia()
                    }
                } else {
                    // A failed response is only logged; nothing retries, so the gallery stays
                    // empty until a later room info or status event starts another load.
                    AppLogger.error(
                        StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                        StringDecoder.decode("req\$ues%tUs&erC'ont(ent) er*ror+: ") + body.msg
                    )
                }
            } catch (exception: Throwable) {
                // Any exception, cancellation included, is caught and logged here, and previews
                // keeps its earlier value.
                AppLogger.error(
                    StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                    StringDecoder.decode("req\$ues%tUs&erC'ont(ent) ex*cep+tio,n: ") + exception
                )
            }
        }
    }

    /**
     * For a normal room, previews is dropped and the gallery reset, so the previous anchor's items
     * do not carry over. anchorBusy is recomputed from the view model's current room info rather
     * than from the roomInfo argument, and content loads only when busy.
     */
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        if (roomInfo.isRoomTypeNormal()) {
            previews = null
            resetGallery(StringDecoder.decode("cha\$nge%_ro&om"))
            anchorBusy = viewModel?.roomInfo?.value?.getAnchorStatus() == AnchorStatus.Busy
            AppLogger.info(
                StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                StringDecoder.decode("isB\$usy%:") + anchorBusy
            )
            if (anchorBusy) {
                loadContent(
                    anchorUid = roomInfo.anchorInfo?.anchorUid ?: StringDecoder.decode("")
                )
            }
        } else {
            loadJob?.cancel(null)
            loadJob = null
            //非普通房间
            if (mainImage?.isShown == true || secondaryImage?.isShown == true || videoView?.isShown == true) {
                resetGallery(StringDecoder.decode("res\$et_%roo&m"))
            }
        }
    }

    /**
     * Three status codes are handled; every other code, and any payload of an unexpected type, is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused", "UNUSED_PARAMETER")
    fun onLiveRoomEvent(event: CodedStatus) {
        val msgData = event.payload
        when (event.code) {
            4114 -> {
                if (msgData is Boolean) {
                    val lastBusy = anchorBusy
                    anchorBusy = msgData
                    AppLogger.info(
                        StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                        StringDecoder.decode("anc\$hor% le&ave' ") + anchorBusy
                    )
                    // Only a change matters: a change to false resets the gallery, while a change
                    // to true starts nothing here and leaves the start to room info or the 4134
                    // status.
                    if (lastBusy != anchorBusy) {
                        if (!anchorBusy) {
                            resetGallery(StringDecoder.decode("res\$et_%bus&y"))
                        }
                    }
                }
            }

            4134 -> {
                if (msgData is AnchorStatusChangeCmd) {
                    val pkInfo = msgData
                    // The status must name this room's owner and the room must be active;
                    // otherwise it is only logged.
                    if (pkInfo.anchorUid == viewModel.ownerSessionId.value
                            .toString() && viewModel?.isRoomActive() == true
                    ) {
                        ensureViews()
                        if (mainImage == null) {
                            AppLogger.error(
                                StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                                StringDecoder.decode("vie\$w e%rro&r")
                            )
                            return
                        }
                        AppLogger.info(
                            StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                            StringDecoder.decode("anc\$hor% st&atu's c(han)ge,") +
                                    mainImage?.let { ViewStateUtils.isVisible(it) } + ',' +
                                    videoView?.let { ViewStateUtils.isVisible(it) }
                        )
                        val shownImage = mainImage
                        val shownVideo = videoView
                        // Starting requires both gallery layers to be hidden, so a repeated status
                        // while the gallery runs does not restart it. Cached previews are reused
                        // when present; otherwise they are loaded.
                        if (pkInfo.isStatusOne() &&
                            shownImage != null && !ViewStateUtils.isVisible(shownImage) &&
                            shownVideo != null && !ViewStateUtils.isVisible(shownVideo)
                        ) {
                            anchorBusy = true
                            AppLogger.info(
                                StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                                StringDecoder.decode("anc\$hor% le&ave")
                            )
                            if (previews == null) {
                                loadContent(
                                    anchorUid = pkInfo.anchorUid ?: StringDecoder.decode("")
                                )
                            } else {
                                // The queued retry is dropped before advancing, so this call and a
                                // pending post do not advance twice.
                                mainHandler.removeCallbacks(retryTask)
                                showNextMedia()
                            }
                            return
                        }
                        // Clearing anchorBusy before the reset also makes any later showNextMedia
                        // call reset and return.
                        if (pkInfo.isStatusTwo()) {
                            anchorBusy = false
                            AppLogger.info(
                                StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                                StringDecoder.decode("anc\$hor% ca&llb'ack( li)ve")
                            )
                            resetGallery(StringDecoder.decode("bac\$k_l%ive"))
                        }
                    } else {
                        AppLogger.error(
                            StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                            StringDecoder.decode("not\$ sa%me")
                        )
                    }

                }

            }

            // Pauses the gallery the way onPaused does, so only onResumed brings it back.
            4182 -> {
                paused2 = true
                resetGallery(StringDecoder.decode("cal\$lin%g"))
                AppLogger.info(
                    StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                    StringDecoder.decode("to \$cal%lin&g")
                )
            }
        }
    }

    /**
     * mainImage serves as the inflated marker, so the stub is inflated only while it is null. A
     * missing stub leaves all views null and is logged with the room type and owner id.
     */
    private fun ensureViews() {
        if (mainImage == null) {
            val stub = activity.findViewById<ViewStub>(R.id.vsGallery)
            val root = stub?.inflate()
            if (root != null) {
                mainImage = root.findViewById(R.id.ivGallery)
                videoView = root.findViewById(R.id.videoGallery)
                secondaryImage = root.findViewById(R.id.ivGallerySec)
                loadingImage = root.findViewById(R.id.ivLoading)
                AppLogger.info(
                    StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                    StringDecoder.decode("inf\$lat%eVi&ew")
                )
            } else {
                AppLogger.error(
                    StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                    StringDecoder.decode("inf\$lat%e e&rro'r r(oom) ty*pe:") + viewModel.roomType.value +
                            StringDecoder.decode(" ui\$d:") + viewModel.ownerSessionId.value
                )
            }
        }
    }


    /**
     * One target instance is reused for every picture load, which is why resetGallery can cancel
     * the current load through its request.
     */
    private val imageCallback = object : CustomTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            AppLogger.info(
                StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                StringDecoder.decode("pic\$ re%ady")
            )
            secondaryImage?.let {
                val drawable = resource
                // 取消之前的动画
                fadeAnimator?.cancel()
                it.setImageDrawable(drawable)
                // 执行淡入动画
                fadeAnimator = it.animate()
                    .alpha(1f)
                    .setDuration(800)
                    .withEndAction {
                        mainImage?.let { imageView ->
                            imageView.setImageDrawable(drawable)
                            fadeAnimator = imageView.animate()
                                .alpha(1f)
                                .setDuration(200)
                                .withEndAction {
                                    it.setImageDrawable(null)
                                    ViewUtils.makeGone(it)
                                }
                        }
                    }
            }
        }

        // Only a layer whose BitmapDrawable holds a recycled bitmap is emptied, because drawing a
        // recycled bitmap throws; any other drawable is left showing.
        override fun onLoadCleared(placeholder: Drawable?) {
            mainImage?.let {
                if (it.drawable is BitmapDrawable) {
                    val bitmap = (it.drawable as BitmapDrawable).bitmap
                    if (bitmap != null && bitmap.isRecycled) {
                        it.setImageDrawable(null)
                        AppLogger.info(
                            StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                            StringDecoder.decode("rec\$ycl%e")
                        )
                    }
                }
            }
            secondaryImage?.let {
                if (it.drawable is BitmapDrawable) {
                    val bitmap = (it.drawable as BitmapDrawable).bitmap
                    if (bitmap != null && bitmap.isRecycled) {
                        it.setImageDrawable(null)
                        AppLogger.info(
                            StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
                            StringDecoder.decode("rec\$ycl%e")
                        )
                    }
                }
            }
        }

        // A failed picture counts like any failed item: the next one is tried after delayMillis,
        // unless the controller is released or the room is inactive.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            scheduleRetry()
        }
    }
}
