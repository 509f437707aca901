/*
 * Cycles a room's gallery items through an anchor view, one at a time. On attach, onAttachedExtra
 * fetches the room's content on the IO dispatcher, filters and maps it, then on the main thread
 * stores it in mediaList and calls showNext. showNext advances currentIndex with wraparound and
 * either loads a picture through Glide or hands a video to ShowVideoCoroutine. Later advances go
 * through scheduleNextCycle, which PlayerListener calls when a video ends or fails.
 * releaseResources resets the index and hides the views, and releaseObserver also sets destroyed
 * so no further cycle can be queued.
 */
package app.gallery

import ui.util.ViewAnimations
import api.ContentApi
import app.ui2.BaseLifecycleObserver
import app.diagnostics.ActivityUtils
import app.util3.AppLogger.logException
import app.util3.AppLogger
import app.network.ServiceCache
import app.player2.LivePlayer
import app.player2.VideoPlayer
import com.bumptech.glide.request.Request as ImageRequestTag
import text.stripNoiseChars
import unnamed.ChatHelperUtils.getLifecycleScope
import app.misc.ViewUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.ContentDataList
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryController(
    private val roomId: String,
    anchorView: View,
    lifecycleOwner: androidx.lifecycle.lO_2,
) : BaseLifecycleObserver(anchorView, lifecycleOwner, true) {

    /**
     * Created on first access, so releaseResources calling stop on it creates the player even if
     * no video was ever shown.
     */
    val stateHolder: LivePlayer by lazy { LivePlayer() }
    /**
     * Stays null until the fetch in onAttachedExtra finishes; showNext returns silently while it
     * is null.
     */
    private var mediaList: List<PreviewMediaData>? = null
    @JvmField
    var animator: android.view.ViewPropertyAnimator? = null
    @JvmField
    var currentIndex: Int = -1
    /**
     * Set only by releaseObserver; once true, scheduleNextCycle refuses to queue anything.
     */
    private var destroyed: Boolean = false
    private val delayMillis: Long = 2000
    @JvmField
    var pendingCallback: Runnable? = null
    @JvmField
    internal var playerListener: PlayerListener? = null
    @JvmField
    var playbackActive: Boolean = false
    private var galleryLayout: FrameLayout? = null
    @JvmField
    var galleryImage: ImageView? = null
    private var secondaryImage: ImageView? = null
    @JvmField
    var playerView: StyledPlayerView? = null
    private var loadingImage: ImageView? = null

    /** [secondaryImage] (the picture shown over the gallery), under the name the video setup hides it by. */
    val coverImage: ImageView?
        get() = secondaryImage

    /** [mainHandler] under the getter name the image load listener posts by. */
    fun getMainHandler(): android.os.Handler = mainHandler
    private var blurBackground: ImageView? = null

    // Queues the next gallery item after a fixed delay, unless the controller was released.
    fun scheduleNextCycle() {
        // After release the controller must not advance, so this returns before anything is
        // posted.
        if (destroyed) {
            AppLogger.instance.error(stripNoiseChars("Sys\$tem%Cal&lGa'lle(ryC)ont*rol+ler"), stripNoiseChars("act\$ de%str&oy"))
            return
        }
        // Removing before posting keeps at most one advance pending, so repeated calls restart the
        // 2000 ms wait instead of stacking several advances.
        mainHandler.removeCallbacks(cycleRunnable)
        mainHandler.postDelayed(cycleRunnable, delayMillis)
    }

    private val cycleRunnable: Runnable = Runnable { showNext() }

    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            loadingImage?.let { ViewUtils.startLoadingAnimation(it) }
            ViewAnimations.show(loadingImage)
        } else {
            loadingImage?.clearAnimation()
            ViewUtils.makeGone(loadingImage)
        }
    }

    /**
     * Clears pending callbacks and the animator before the views, so a queued advance cannot show
     * an item after its views were hidden.
     */
    fun releaseResources() {
        currentIndex = -1
        AppLogger.info(stripNoiseChars("Sys\$tem%Cal&lGa'lle(ryC)ont*rol+ler"), stripNoiseChars("cle\$ar %res&our'ce"))
        val callback = pendingCallback
        if (callback != null) {
            mainHandler.removeCallbacks(callback)
        }
        animator?.cancel()
        animator = null
        pendingCallback = null
        mainHandler.removeCallbacks(cycleRunnable)
        (secondaryImage?.tag as? ImageRequestTag)?.clear()
        setLoadingVisible(false)
        secondaryImage?.setImageDrawable(null)
        secondaryImage?.let { ViewUtils.makeGone(it) }
        galleryImage?.setImageDrawable(null)
        ViewUtils.makeGone(galleryImage)
        ViewUtils.makeGone(playerView)
        stateHolder.stop()
    }

    // Shows the next gallery item, wrapping around to the first one at the end of the list.
    private fun showNext() {
        // Guards run before currentIndex changes, so a failed guard leaves the position untouched.
        val handler = ActivityUtils.handler
        if (ActivityUtils.isActivityGone(activity)) {
            AppLogger.instance.error(stripNoiseChars("Sys\$tem%Cal&lGa'lle(ryC)ont*rol+ler"), stripNoiseChars("con\$tex%t i&lle'gal"))
            return
        }
        if (galleryImage == null) {
            AppLogger.instance.error(stripNoiseChars("Sys\$tem%Cal&lGa'lle(ryC)ont*rol+ler"), stripNoiseChars("ivG\$all%ery& is' nu(ll"))
            return
        }
        val media = mediaList
        // A null list means the fetch has not finished, which is expected and not logged.
        if (media == null) return
        if (media.isEmpty()) {
            AppLogger.instance.error(stripNoiseChars("Sys\$tem%Cal&lGa'lle(ryC)ont*rol+ler"), stripNoiseChars("gal\$ler%y e&mpt'y"))
            return
        }
        // Example: with three items and currentIndex 2, nextIndex is 3, size 3 <= 3, so index and
        // currentIndex become 0; from -1 the result is 0.
        val nextIndex = currentIndex + 1
        currentIndex = nextIndex
        val index = if (media.size <= nextIndex) 0.also { currentIndex = it } else currentIndex
        val item = media.getOrNull(index) ?: return
        ViewAnimations.show(galleryLayout)
        // Only the exact type "picture" takes the image path; every other mediaType, including
        // null, goes to the video coroutine.
        if (item.mediaType == "picture") {
            val img = secondaryImage ?: return
            setLoadingVisible(false)
            AppLogger.info(stripNoiseChars("Sys\$tem%Cal&lGa'lle(ryC)ont*rol+ler"), stripNoiseChars("sho\$w p%ict&ure' ") + currentIndex)
            ViewAnimations.show(img)
            // The image is made visible but fully transparent, so it shows nothing until its alpha
            // is raised after the load.
            img.alpha = 0f
            galleryImage?.let { ViewAnimations.show(it) }
            playerView?.let { ViewUtils.makeGone(it) }
            // Requires hostFragment to be non-null at this point; the load result is handled by
            // ImageLoadListener, which receives this controller.
            com.bumptech.glide.Glide.with(hostFragment!!)
                .load(item.coverUrl)
                .listener(ImageLoadListener(this, img))
                .into(img)
        } else {
            // The video path runs on the IO dispatcher inside the host fragment's lifecycle scope.
            getLifecycleScope(hostFragment).launch(Dispatchers.IO, block = ShowVideoCoroutine(this, item, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Releases the gallery now, as its host's destroy would. */
    fun release() {
        onDestroy(hostLifecycleOwner)
    }

    /**
     * Resources are cleared before destroyed is set; afterwards scheduleNextCycle only logs and
     * returns.
     */
    override fun releaseObserver() {
        releaseResources()
        destroyed = true
        VideoPlayer.VideoPlayerHelpers.startPlayback(stateHolder)
    }

    override fun initView(anchorView: View) {
        galleryLayout = anchorView.findViewById(R.id.galleryLayout)
        galleryImage = anchorView.findViewById(R.id.ivGallery)
        playerView = anchorView.findViewById(R.id.videoGallery)
        secondaryImage = anchorView.findViewById(R.id.ivGallerySec)
        loadingImage = anchorView.findViewById(R.id.ivLoading)
        // The gallery stays hidden until showNext shows it for the first item.
        ViewUtils.makeGone(galleryLayout)
        blurBackground = anchorView.findViewById(R.id.ivBlurBg)
    }

    override fun onAttachedExtra() {
        getLifecycleScope(hostFragment).launch(Dispatchers.IO) {
            val tag = stripNoiseChars("Sys\$tem%Cal&lGa'lle(ryC)ont*rol+ler")
            try {
                val api = ServiceCache.getService(ContentApi::class.java, true, true)
                val source = stripNoiseChars("sys\$tem%_ca&ll")
                val response = api.listContentWithAvatar(roomId, 1, -1, source)
                if (response.isSuccess) {
                    // A failed cast throws here and is handled by the catch below, leaving the
                    // gallery hidden.
                    val list = (response.data as ContentDataList).list
                    // Only items with review status "1" are shown.
                    val filtered = list?.filter { it.reviewStatus == "1" }
                    AppLogger.info(tag, stripNoiseChars("has\$ ga%lle&ry ") + filtered?.size)
                    // mediaList and the views are touched only on the main thread, so the result
                    // is handed over here.
                    withContext(Dispatchers.Main) {
                        // A null list from the response keeps mediaList null, so the showNext call
                        // that follows returns without logging.
                        mediaList = filtered?.map { content -> content.toPreviewMediaData() }
                        showNext()
                    }
                } else {
                    AppLogger.instance.error(tag, stripNoiseChars("req\$ues%tUs&erC'ont(ent) er*ror+: ") + response.msg)
                }
            } catch (e: Exception) {
                logException("req\$ues%tUs&erC'ont(ent) ex*cep+tio,n: ", StringBuilder(), e, AppLogger.instance, tag)
            }
        }
    }
}
