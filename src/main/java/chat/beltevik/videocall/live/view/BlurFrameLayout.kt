/*
 * Layers a holder image, a cover image, a looping Lottie loader and a circular avatar, and tracks
 * which entry of an in-memory anchor list is selected. Callers fill data through replaceData, then
 * drive a swipe with animateCoverSlide. On a non-restore run, the animator's listener picks the
 * next live entry through refreshCurrent and seekValidPos. On a restore run, it reports actions
 * through scrollAction and hides the cover with setCoverVisible. curPos is the shown index and
 * modelPos the candidate the searches land on, while direction, shouldLoad and shouldFresh are
 * shared between these calls and the listener.
 */
package chat.beltevik.videocall.live.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.anchor.AnchorStatusScene as AuditScene
import app.anchor.BatchGetAnchorStatusResponse
import app.connection.ConnectionHolder
import app.diagnostics.dpToPxFloat
import app.gift.action.UserStatusSyncJob
import app.imageload.ImageLoader
import app.misc.gone
import app.misc.invisible
import app.misc.visible
import app.paging2.Result2
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util3.UserConfigStore
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.ErrorRoomModel
import chat.beltevik.videocall.lib_commons.model.UserInfo
import codec.StringCodec
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.avatar3.AnchorStatus as OnlineStatus

class BlurFrameLayout : FrameLayoutWrapper {


    /**
     * Index of the shown entry in data; onRoomStatusChanged and setCurrentPos move it, and it
     * centres the window used by getCurSliceList.
     */
    @JvmField var curPos = 0

    //slice size
    private val sliceRadius = 10

    /**
     * Read by resetLoading and set by BlurAnimatorListener; resetLoading compares it with the
     * literals "down" and "up", and a finished or cancelled restore run sets it to "reset".
     */
    @JvmField var direction = StringCodec.decode("res\$et")

    /**
     * True while hideCoverTask is posted; setCoverVisible(true) clears it and removes the post,
     * and the restore listener clears it directly.
     */
    @JvmField var coverRemovalPending = false
    /**
     * Set by resetLoading(false) and cleared by refreshCurrent(false); when a restore run ends
     * with it set, the listener may ask for "refresh_anchor".
     */
    var shouldFresh = false

    /**
     * Set by resetLoading(true) and cleared by refreshCurrent(true); when a restore run ends with
     * it set, the listener reports its load action and returns early.
     */
    var shouldLoad = false

    /**
     * Result of the last seekValidPos search, or the value copied in by resetLoading and
     * setCurrentPos; it can be -1 when data is empty.
     */
    @JvmField var modelPos = 0

    /**
     * Entry refreshCurrent last loaded into the cover; animateCoverSlide reads its avatar when
     * direction is empty.
     */
    var currentModel: UserInfo? = null
    private var lastCoverTime = 0L

    /**
     * True from the start of any slide animation until a restore run ends normally.
     */
    @JvmField var forbidScroll = false

    /**
     * Receives each action string the layout raises (load more, select, refresh); when it is null,
     * the actions are dropped.
     */
    var scrollAction: ((type: String) -> Unit)? = null

    @JvmField val data = arrayListOf<UserInfo>()

    /** [data] under the name the live wall controller appends a loaded page to. */
    val dataList: ArrayList<UserInfo>
        get() = data

    /** [curPos], the shown position, under the name the live wall controller moves the selection by. */
    var selectedIndex: Int
        get() = curPos
        set(value) {
            curPos = value
        }

    private var loadJob: Job? = null

    /** [loadJob], the live-status collect job, under the name the live wall controller starts and cancels it by. */
    var collectJob: Job?
        get() = loadJob
        set(value) {
            loadJob = value
        }

    /** The one runnable this layout posts ([hideCoverTask]), as the live wall controller removes it on release. */
    val scrollRunnable: Runnable
        get() = hideCoverTask

    /**
     * Starts at construction time, so a refreshCurrent call within 100 ms of construction is
     * skipped.
     */
    private var lastRefreshTime = System.currentTimeMillis()

    var iv: ImageView = ImageViewWrapper(context)

    /** The cover view ([iv], which nothing reassigns), a field as the room's Java pager step reads it. */
    @JvmField val ivCover: ImageView = iv
    var ivHolder: ImageView = ImageViewWrapper(context)
    var ivAnchorAvatar: ImageView = ImageViewWrapper(context)
    var lottieLoading = LottieAnimationView(context).apply {
        setAnimation(R.raw.breathe_led)
        repeatCount = ValueAnimator.INFINITE
    }

    // Emits once right away, then again after every refresh interval of the user config
    private val statusRefreshFlow: Flow<Unit> = flow {
        // Each collector gets its own loop, and the loop only stops when the collecting coroutine
        // is cancelled.
        emit(Unit)
        while (true) {
            // The interval is in seconds, so the default of 16 becomes a 16000 ms delay.
            val interval = UserConfigStore.getUserConfig()?.switchConfig?.refreshLiveStatusInterval ?: 16
            delay(interval * 1000L)
            emit(Unit)
        }
    }

    /** [statusRefreshFlow], the field the status collect job (BlurFlowCollectJob) collects. */
    @JvmField
    val refreshFlow: Flow<Unit> = statusRefreshFlow

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * defStyle is not used; the constructor passes -1 to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        -1
    ) {
        // Drawing order follows elevation rather than add order: the holder (0.1) is lowest, the
        // loader and avatar (0.2) sit above it, and the cover iv (0.3) is on top.
        addCenterImage(ivHolder, 0.1F)
        addCenterImage(iv, 0.3F)

        // The loader is a fixed 262 dp square, centred, converted to pixels through dpToPxFloat.
        val layoutParams = FrameLayout.LayoutParams(
            dpToPxFloat(262).toInt(),
            dpToPxFloat(262).toInt()
        ).apply {
            gravity = Gravity.CENTER
        }
        lottieLoading.elevation = 0.2F
        addView(lottieLoading, layoutParams)
        lottieLoading.invisible()

        val params = FrameLayout.LayoutParams(
            dpToPxFloat(106).toInt(),
            dpToPxFloat(106).toInt()
        ).apply {
            gravity = Gravity.CENTER
        }
        ivAnchorAvatar.elevation = 0.2F

        addView(ivAnchorAvatar, params)
        // Loads with a null URL, so only the ic_blur_avatar placeholder shows until a real avatar
        // load.
        ImageLoader.loadCircleAvatar(context, ivAnchorAvatar, null, R.mipmap.ic_blur_avatar)
        ivAnchorAvatar.invisible()
    }

    /**
     * Returns up to 21 entries, curPos ± sliceRadius clamped to data; for example, curPos 3 in 50
     * entries gives indices 0..13. An empty list gives the range 0..-1 and an empty slice.
     */
    private fun getCurSliceList(): List<UserInfo> {
        return data.slice(
            max(
                0,
                curPos - sliceRadius
            )..min(data.size - 1, curPos + sliceRadius)
        )
    }

    fun getCurModel(): UserInfo? {
        AppLogger.d(StringCodec.decode("xhs\$-Bl%urF&ram'eLa(you)t"), StringCodec.decode("cur\$ po%s=") + curPos)
        // Returns null instead of throwing when curPos is out of range, including -1.
        return data.getOrNull(curPos)
    }

    fun getFirst() = data.getOrNull(0)
    fun getItemCount() = data.size


    private fun addCenterImage(imageView: ImageView, elevation: Float) {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        imageView.apply {
            this.elevation = elevation
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // The view is added invisible; setCoverVisible and the slide animation decide when it
        // shows.
        addView(imageView, layoutParams)
        imageView.invisible()
        // Consumes clicks on the cover
        imageView.setOnClickListener { }
    }


    /**
     * Only the ±10 window is searched for the matching liveId, so an entry outside it keeps its
     * old state; at most one entry is updated.
     */
    fun onRoomStatusChanged(status: ErrorRoomModel) {
        AppLogger.i(StringCodec.decode("xhs\$-Bl%urF&ram'eLa(you)t"), StringCodec.decode("aut\$o n%ext& ms'g:") + status.msg)
        for (info in getCurSliceList()) {
            if (info.getLiveId() == status.liveId) {
                info.setLiveApiState(status.status)
                break
            }
        }
        // At the last entry there is nothing below to jump to, so it asks for more data instead of
        // selecting.
        if (curPos == data.lastIndex) {
            scrollAction?.invoke(StringCodec.decode("loa\$d_m%ore"))
        } else {
            // The toast only appears for the first entry.
            if (curPos == 0 && !status.msg.isNullOrEmpty()) {
                ToastUtils.showShortText(status.msg ?: StringCodec.decode(""))
            }
            // Searches the higher indices for the next live entry, then makes it the shown one and
            // reports a select.
            seekValidPos(false)
            curPos = modelPos
            scrollAction?.invoke(StringCodec.decode("sel\$ect"))
            AppLogger.i(StringCodec.decode("xhs\$-Bl%urF&ram'eLa(you)t"), StringCodec.decode("aut\$o s%ele&ct,'pos(:") + curPos)
        }
    }

    /**
     * Every entry issues loads into the same ivAnchorAvatar and iv views.
     */
    fun loadAvatars(dataSet: List<UserInfo>) {
        dataSet.forEach {
            ImageLoader.loadAvatar(context, ivAnchorAvatar, it.getAvatarUrl(), circleCrop = true, crossFade = true)
            ImageLoader.loadOptimized(iv, it.getAvatarUrlLow(), R.mipmap.bg_cover_list_default, true, true)

        }
    }

    fun animateCoverSlide(direction: String, restore: Boolean) {
        AppLogger.d(
            StringCodec.decode("xhs\$-Bl%urF&ram'eLa(you)t"),
            StringCodec.decode("exe\$cut%eAn&im 'isR(est)ore*=") + restore + StringCodec.decode(" fl\$ag=") + direction
        )

        // Cancelling a running animator calls its listener's onAnimationCancel and then
        // onAnimationEnd, so an interrupted restore run still performs its end steps.
        translateAnimator?.cancel()
        translateAnimator = null


        // Only the incoming slide refreshes the avatar: with an empty direction it loads
        // currentModel's avatar, otherwise it loads just the placeholder.
        if (!restore) {
            if (direction.isEmpty()) {
                ImageLoader.loadAvatar(
                    context,
                    ivAnchorAvatar,
                    currentModel?.getAvatarUrl() ?: StringCodec.decode(""),
                    placeHolder = R.mipmap.ic_blur_avatar,
                    crossFade = true
                )
            } else {
                ImageLoader.loadCircleAvatar(context, ivAnchorAvatar, null, R.mipmap.ic_blur_avatar)
            }
        }

        // A restore run moves iv off screen by its measured height, upward if it is already above
        // 0 and downward otherwise. For example, translationY -5 with height 800 animates to -800.
        // A non-restore run brings iv back to 0.
        translateAnimator = ObjectAnimator.ofFloat(
            iv,
            View.TRANSLATION_Y,
            iv.translationY,
            if (restore) {
                if (iv.translationY < 0) -iv.measuredHeight.toFloat() else iv.measuredHeight.toFloat()
            } else {
                0F
            }
        ).apply {
            this.duration = 250L
            // The listener gets the animation's own restore flag and direction, and these decide
            // what happens at start and end.
            addListener(BlurAnimatorListener(restore, this@BlurFrameLayout, direction))
            start()
        }

    }

    //controls cover visibility with optional animation
    fun setCoverVisible(show: Boolean, animate: Boolean = true) {
        AppLogger.d(StringCodec.decode("xhs\$-Bl%urF&ram'eLa(you)t"), StringCodec.decode("cov\$erS%how&=") + show)
        val task = hideCoverTask

        // Handle showing cover
        if (show) {
            // Recorded for the 500 ms minimum display check in the hide branch below.
            lastCoverTime = System.currentTimeMillis()
            ivHolder.visible()
            // Without animation, the cover is shown with only the holder; the avatar and loader
            // are removed and the loader stopped.
            if (animate) {
                ivAnchorAvatar.visible()
                lottieLoading.visible()
                lottieLoading.playAnimation()
            } else {
                ivAnchorAvatar.gone()
                lottieLoading.gone()
                lottieLoading.cancelAnimation()
            }

            // Showing again cancels a hide that was queued by an earlier early hide request.
            if (coverRemovalPending) {
                coverRemovalPending = false
                handler.removeCallbacks(task)
            }
            return
        }

        // Avoid hiding if a removal is already pending
        if (coverRemovalPending) {
            AppLogger.d(StringCodec.decode("xhs\$-Bl%urF&ram'eLa(you)t"), StringCodec.decode("has\$ co%ver& ms'g"))
            return
        }

        // Cover must stay visible for at least 500ms
        val timeSinceShown = System.currentTimeMillis() - lastCoverTime
        // The delay is a fixed 500 ms, not the time remaining. For example, a hide at 200 ms after
        // showing runs at about 700 ms, when hideCoverTask calls this method again.
        if (timeSinceShown < 500L) {
            AppLogger.d(StringCodec.decode("xhs\$-Bl%urF&ram'eLa(you)t"), StringCodec.decode("ove\$r c%ove&r t'ime"))
            coverRemovalPending = true
            handler.postDelayed(task, 500L)
            return
        }

        // The hide path makes iv invisible, but the show path does not make it visible again.
        ivAnchorAvatar.gone()
        lottieLoading.gone()
        lottieLoading.cancelAnimation()
        iv.invisible()
        ivHolder.invisible()
    }

    /**
     * An entry counts as live only when it exists, its status is Live or Party or its room type is
     * 2, and its live API state is 0. An out-of-range index returns false.
     */
    fun isLiveModel(index: Int): Boolean {
        val model = data.getOrNull(index)
        return when {
            model == null -> false
            model.getUserOnlineStatus() == OnlineStatus.Live ||
                    model.getUserOnlineStatus() == OnlineStatus.Party ||
                    model.getRoomType() == 2 -> model.getLiveApiState() == 0

            else -> false
        }
    }

    private fun seekValidPos(isUp: Boolean) {
        // isUp searches the lower indices from curPos - 1, falling back to 0. Otherwise it
        // searches from curPos + 1 to the end, falling back to lastIndex; at the last entry the
        // search checks curPos itself.
        modelPos = if (isUp) {
            // Upward: start from curPos -1 to 0
            val startIdx = max(curPos - 1, 0)
            (startIdx downTo 0).firstOrNull { isLiveModel(it) } ?: 0
        } else {
            // Downward:  start from curPos +1 to lastIndex
            val startIdx = min(curPos + 1, data.lastIndex)
            (startIdx..data.lastIndex).firstOrNull { isLiveModel(it) } ?: data.lastIndex
        }

        // On empty data, both searches fall back to -1, and this clamp leaves it at -1 because the
        // size bound is applied last.
        modelPos = maxOf(0, modelPos)
        modelPos = minOf(data.size - 1, modelPos)

        AppLogger.i(
            StringCodec.decode("xhs\$-Bl%urF&ram'eLa(you)t"),
            StringCodec.decode("fin\$d o%ri:") + curPos + StringCodec.decode(",cu\$r:") + modelPos +
                    StringCodec.decode(",la\$st:") + data.lastIndex
        )

        // Landing on the last entry, whether by match or fallback, asks for more data. For
        // example, curPos 4 in 10 entries with no live entry after it gives modelPos 9 and a load
        // request.
        if (modelPos == data.lastIndex) {
            scrollAction?.invoke(StringCodec.decode("aut\$o_l%oad&_mo're"))
        }
    }

    /**
     * The avatar loads start before data is swapped, and curPos and modelPos are left as they are.
     */
    fun replaceData(dataSet: List<UserInfo>) {
        loadAvatars(dataSet)
        data.clear()
        data.addAll(dataSet)

        AppLogger.i(
            StringCodec.decode("xhs\$-Bl%urF&ram'eLa(you)t"),
            StringCodec.decode("fil\$lDa%ta:") + dataSet.size
        )
    }


    @JvmField var translateAnimator: ObjectAnimator? = null

    private val hideCoverTask = Runnable {
        setCoverVisible(false)
    }

    fun refreshCurrent(down: Boolean) {
        // Calls less than 100 ms after the previous accepted one are dropped without clearing any
        // flag.
        if (System.currentTimeMillis() - lastRefreshTime < 100) return
        lastRefreshTime = System.currentTimeMillis()
        if (down) shouldLoad = false else shouldFresh = false
        runCatching {
            // The parameter is passed as seekValidPos's isUp, so true searches lower indices. An
            // empty list leaves modelPos at -1, and data[-1] throws into the onFailure log.
            seekValidPos(down)
            val info = data[modelPos]
            currentModel = info
            ImageLoader.loadSimple(
                iv,
                info.getAvatarUrlLow(), R.mipmap.bg_cover_list_default
            )
        }.onFailure {
            AppLogger.e(StringCodec.decode("xhs\$-Bl%urF&ram'eLa(you)t"), StringCodec.decode("loa\$d e%rro&r:") + it)
        }
    }

    /**
     * Copies curPos into modelPos, so the listener's end check reads the shown entry until the
     * next search.
     */
    fun resetLoading(down: Boolean) {
        if (down) shouldLoad = true else shouldFresh = true
        modelPos = curPos
        // When direction already matches the requested side, only the flag is set and the cover is
        // left as is.
        if (down && direction == "down" || !down && direction == "up") {
            AppLogger.d(
                StringCodec.decode("xhs\$-Bl%urF&ram'eLa(you)t"),
                StringCodec.decode("isL\$oad%:") + down + StringCodec.decode(",ta\$g:") + direction
            )
            return
        }
        ivAnchorAvatar.gone()
        lottieLoading.gone()
        lottieLoading.cancelAnimation()
        // Replaces the cover with the default list background and drops the avatar and loader.
        ImageLoader.loadCircleAvatar(
            iv.context,
            iv,
            R.mipmap.bg_cover_list_default
        )

        AppLogger.i(
            StringCodec.decode("xhs\$-Bl%urF&ram'eLa(you)t"),
            StringCodec.decode("res\$et %isL&oad':") + down
        )
    }

    fun setCurrentPos(pos: Int) {
        // Only the upper bound is clamped: pos 12 with 10 entries gives 9, a negative pos passes
        // through, and empty data gives -1.
        val finalPos = if (pos < data.size) pos else data.size - 1
        curPos = finalPos
        modelPos = finalPos
    }

    class BlurAnimatorListener(
        private val restore: Boolean,
        private val blurFrameLayout: BlurFrameLayout,
        private val direction: String
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator) {}
        /**
         * Scrolling stays locked for the whole animation. A non-restore run records its direction
         * and picks the next entry through refreshCurrent, passing true when the direction is
         * "up".
         */
        override fun onAnimationStart(p0: Animator) {
            blurFrameLayout.forbidScroll = true
            if (!restore) {
                blurFrameLayout.direction = direction
                blurFrameLayout.refreshCurrent(direction == "up")
            }
        }

        override fun onAnimationEnd(p0: Animator) {
            // A non-restore run does nothing at its end; only the restore run finishes the swipe.
            if (!restore) return
            // Returning here leaves forbidScroll true, leaves direction and coverRemovalPending as
            // they were, and leaves the cover up.
            if (blurFrameLayout.shouldLoad) {
                blurFrameLayout.scrollAction?.invoke(StringCodec.decode("loa\$d_m%ore"))
                return
            }

            if (blurFrameLayout.shouldFresh) {
                // An entry that is missing counts as 0 time left, so it also triggers the refresh
                // request.
                val timeLast =
                    blurFrameLayout.data
                        .getOrNull(blurFrameLayout.modelPos)?.getTimeLeft() ?: 0

                if (timeLast <= 60) {
                    AppLogger.d("xhs-BlurFrameLayout", "need refresh,time:$timeLast")
                    blurFrameLayout.scrollAction?.invoke("refresh_anchor")
                }
            }

            // These resets let the next swipe start and let the hide below run without waiting on
            // a queued removal.
            blurFrameLayout.forbidScroll = false
            blurFrameLayout.direction = "reset"
            blurFrameLayout.coverRemovalPending = false
            // When the shown entry is the last one, a select is reported before the cover hides.
            if (blurFrameLayout.curPos == blurFrameLayout.getItemCount() - 1 && restore) {
                blurFrameLayout.scrollAction?.invoke("select")
            }
            blurFrameLayout.setCoverVisible(false)
        }

        override fun onAnimationCancel(p0: Animator) {
            // A cancelled non-restore run changes nothing and leaves forbidScroll set.
            if (restore) {
                blurFrameLayout.direction = "reset"
                blurFrameLayout.coverRemovalPending = false
                blurFrameLayout.setCoverVisible(false)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** [setCoverVisible] false (with its default animation flag), as the live wall hides the cover. */
        @JvmStatic
        fun hideCover(layout: BlurFrameLayout) = layout.setCoverVisible(false)

        @JvmStatic
        suspend fun BlurFrameLayout.fetchAnchorStatus() {
            val dataSet = getCurSliceList()
            val uidList = dataSet.mapTo(ArrayList(dataSet.size)) { user -> user.getUid() }

            AppLogger.d(
                StringCodec.decode("xhs\$-Bl%urF&ram'eLa(you)t"),
                StringCodec.decode("upd\$ate% st&atu's s(ize):") + uidList.size
            )

            val result = ConnectionHolder.getConnection()
                .fetchBatchStatus(uidList, AuditScene.BATCH_GET_ANCHOR_STATUS_SCENE_LIVE)
            if (result is Result2.Success<BatchGetAnchorStatusResponse>) {
                @Suppress("UNCHECKED_CAST")
                withContext(
                    Dispatchers.Main.immediate,
                    UserStatusSyncJob(
                        dataSet,
                        result.value,
                        null
                    ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
            }
        }
    }
}

/** The Kotlin properties of [UserInfo]'s base in the getter form the layout reads them by. */
private fun UserInfo.getAvatarUrl(): String? = avatarUrl

private fun UserInfo.getAvatarUrlLow(): String? = avatarUrlLow

private fun UserInfo.getUserOnlineStatus(): OnlineStatus = userOnlineStatus

private fun UserInfo.getUid(): String = uid

/**
 * [ImageLoader.loadImage] with the options the layout's avatar loads pass: a placeholder, a circle
 * crop and a cross-fade.
 */
private fun ImageLoader.loadAvatar(
    context: Context,
    view: ImageView,
    pathUrl: String?,
    placeHolder: Int? = null,
    circleCrop: Boolean = false,
    crossFade: Boolean = false,
) = loadImage(context, view, pathUrl, placeholderRes = placeHolder, transform = { request ->
    val cropped = if (circleCrop) request.circleCrop() else request
    if (crossFade) cropped.transition(DrawableTransitionOptions.withCrossFade()) else cropped
})
