/*
 * Plays a room-entry effect for each queued EntryCarRoomInfo: a sliding banner with a rank line, a
 * car effect in carAnimView, and, once the car effect stops, a second banner with rank details.
 * Entries wait in pendingQueue, and playNextFromQueue takes one at a time, only while animating is
 * false, and hands it to playEnterAnimation. The slide is an AnimatorSet built on the first size
 * change. Its end and the car effect's onComplete each mark their half as done, and the queue
 * advances once both halves are marked. The companion's setRankText builds the banner line as a
 * spannable whose icon spans are filled in as Glide loads finish.
 */
package chat.beltevik.videocall.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account3.AccountRepository
import app.chat.floatwindow.FanRankBadges
import app.diagnostics.dpToPx
import extensions.dpToPxFloat
import app.diagnostics.isActivityDestroyed
import app.diagnostics.setVisible
import identity.matchesCurrent
import com.bumptech.glide.load.DataSource as DataSource2
import com.bumptech.glide.request.target.CustomTarget as ImageTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition
import app.imageload.ImageLoader
import app.live.model2.EntryCarInfo as EntryCarRoomInfo
import viewext.setMarginsOrDefaults
import app.prefs.AppPreferences
import res.ResourceDrawables
import app.span.BitmapCenterSpan
import app.strings.StringDecoder
import app.util3.AppLogger
import app.util3.LevelIconUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import java.util.LinkedList

/**
 * Both constructors end in the three-argument one, which inflates layout_rank_enter_room into this
 * view and looks up the six child views below.
 */
class LiveRankEnterAnimView : FrameLayoutWrapper {

    /**
     * 该布局包含等级动画 + 座驾动画 + 座驾横幅
     */
    private val contentView : View
    /**
     * Moved by the slide animators. It is hidden between entries and shown only for entries whose
     * isDressEntryBanner is true.
     */
    @JvmField val levelAnimLayout : ConstraintLayout
    /**
     * Plays the car effect. effectListener is attached only on the first size change, so
     * completion is reported only after the view has been laid out once.
     */
    @JvmField val carAnimView : AnimEffectView
    /**
     * Animated banner backdrop, used when entryBannerRscType is not png. bgLevelImage is the
     * static alternative, and a banner entry shows exactly one of the two.
     */
    private val bgLevelAnimView : AnimEffectView
    private val bgLevelImage : ImageView
    private val contentText : TextView
    /**
     * Shown after the car effect stops, and only when the entry carries entryCarRankInfo.
     */
    private val carBannerAnimView : AnimEffectView

    /**
     * FIFO queue: playNextFromQueue polls from the head, and callers add entries through this
     * field or pendingEntries, which is the same list object.
     */
    @JvmField val pendingQueue = LinkedList<EntryCarRoomInfo>()

    /** [pendingQueue] under the name the rank-enter step (UiTaskRunnable 3) queues an entry by. */
    @JvmField
    val pendingEntries: LinkedList<EntryCarRoomInfo> = pendingQueue
    /**
     * Empty until onSizeChanged adds the three slide animators, so starting it before the first
     * layout has nothing to play.
     */
    @JvmField val animatorSet = AnimatorSet()
    /**
     * userId to epoch seconds (truncated to Int) at the moment that user's entry last started. A
     * null userId is a valid key.
     */
    private val lastShownTimes = HashMap<String?, Int>()

    /**
     * Set by playEnterAnimation and cleared by the completion handlers. While true,
     * playNextFromQueue returns without taking an entry.
     */
    @JvmField var animating = false
    private var levelAnimFinished = false
    private var carAnimFinished = false

    /**
     * Read by effectListener.onStop to build the car banner. It is set to null on detach, so a
     * later stop shows nothing.
     */
    @JvmField var currentInfo : EntryCarRoomInfo? = null

    /**
     * Kept so later size changes can retarget the existing animators instead of adding a second
     * set to animatorSet.
     */
    private var slideInAnim : ObjectAnimator? = null
    private var slideOutAnim : ObjectAnimator? = null

    constructor(context : Context, attrs : AttributeSet?) : this(context, attrs, 0)

    constructor(context : Context, attrs : AttributeSet?, defStyleAttr : Int) : super(context, attrs, defStyleAttr) {
        contentView = LayoutInflaters.getInflater(context).inflate(R.layout.layout_rank_enter_room, this, true)
        levelAnimLayout = contentView.findViewById(R.id.clLevelAnim)
        carAnimView = contentView.findViewById(R.id.animCar)
        bgLevelAnimView = contentView.findViewById(R.id.bgLevelAnim)
        bgLevelImage = contentView.findViewById(R.id.bgLevelIv)
        contentText = contentView.findViewById(R.id.tvContent)
        carBannerAnimView = contentView.findViewById(R.id.animCarBanner)

        AppLogger.d(StringDecoder.decode("dq-\$vie%w"), StringDecoder.decode("roo\$tVi%ew=") + rootView)

        // The banner container stays hidden until an entry with a banner arrives.
        levelAnimLayout.setVisible(false)
        contentView.setVisible(true)
        lastShownTimes.clear()
    }

    /**
     * Starts both halves of one entry. The time is recorded first, so a later entry for the same
     * user within the configured window is skipped by playNextFromQueue.
     */
    fun playEnterAnimation(carInfo : EntryCarRoomInfo) {
        lastShownTimes[carInfo.userId] = (System.currentTimeMillis() / 1000).toInt()
        animating = true
        currentInfo = carInfo
        val showBannerRank = carInfo.isDressEntryBanner
        // The queue moves on only when both the slide and the car effect have reported completion.
        // A part that is not played counts as finished.
        levelAnimFinished = !showBannerRank
        // Every entry starts its car half unfinished. The branches below either start the effect
        // or mark it finished themselves.
        carAnimFinished = false

        levelAnimLayout.setVisible(showBannerRank)
        if (showBannerRank) {
            // A banner type of "png" selects a static banner image loaded into bgLevelImage. Any
            // other value plays the banner through bgLevelAnimView.
            val isPNG = carInfo.entryBannerRscType == "png"

            if (isPNG) {
                bgLevelAnimView.setVisible(false)
                bgLevelImage.setVisible(true)

                // For a static banner, the rank text and the slide start only after the image
                // arrives. The transform makes the request bypass Glide's memory cache.
                ImageLoader.loadImage(context, bgLevelImage, carInfo.entryBannerRscUrl, listener = object : ImageLoader.LoadListener {
                    override fun onResourceReady2(dataSource : DataSource2) {
                        setRankText(contentText, carInfo)

                        animatorSet.start()
                    }

                    override fun onLoadFailed2(e : GlideException?) {
                        // A failed load runs the slide's end handler directly, so the banner is
                        // hidden and the queue can move on as if the slide had played.
                        animatorListener.onAnimationEnd(animatorSet)
                    }
                }, transform = { it.skipMemoryCache(true) })
            }
            else {
                bgLevelAnimView.setVisible(true)
                bgLevelImage.setVisible(false)

                // A null entryBannerId falls back to a decoded default id.
                AnimEffectView.startPlaybackOn(bgLevelAnimView, 1, carInfo.entryBannerId ?: StringDecoder.decode(""),
                        carInfo.entryBannerRscUrl
                )
                setRankText(contentText, carInfo)

                animatorSet.start()
            }
        }

        AppLogger.d(StringDecoder.decode("Liv\$eRa%nkE&nte'rAn(imV)iew"), StringDecoder.decode("pla\$yCa%r i&nfo'=") + carInfo)

        if (carInfo.isDressEntryCar) {
            AnimEffectView.startPlaybackOn(carAnimView, 2, carInfo.entryCarId ?: StringDecoder.decode(""), carInfo.entryCarRscType)
        }
        else if (showBannerRank) {
            // Without a car effect the end of the slide advances the queue.
            carAnimFinished = true
        }
        else {
            // With neither a banner nor a car effect there is no callback to advance the queue, so
            // it is advanced here.
            animating = false
            playNextFromQueue()
        }
    }

    /** [playNextFromQueue] under the name the rank-enter step (UiTaskRunnable 3) starts the next entry by. */
    fun playNext() = playNextFromQueue()

    /**
     * Takes the head entry and either plays it or drops it and recurses to the next one. Each
     * dropped entry adds one recursive call.
     */
    private fun playNextFromQueue() {
        if (animating) return
        if (pendingQueue.isEmpty()) return

        val userInfo = pendingQueue.poll() ?: return

        // 配置的秒数内已播放过的用户，除非 matchesCurrent 成立，否则跳过
        if (lastShownTimes.containsKey(userInfo.userId)) {
            // The window length in seconds comes from preferences and defaults to 0. With 0 the
            // elapsed time is never below it, so no entry is skipped.
            val t = AppPreferences.getPreferences().getInt(StringDecoder.decode("use\$r_l%eve&l_e'ffe(ct_)sec*ond"), 0)
            // Example: last shown at 1000 s, now 1004 s, window 10 s: 4 < 10, so the entry is
            // dropped unless matchesCurrent holds for its userId. Because it was already polled, a
            // dropped entry is gone for good.
            if ((System.currentTimeMillis() / 1000).toInt() - lastShownTimes[userInfo.userId]!! < t) {
                if (!AccountRepository.matchesCurrent(userInfo.userId)) {
                    playNextFromQueue()
                    return
                }
            }
        }
        playEnterAnimation(userInfo)
    }

    /**
     * The queue is cleared before the set is cancelled. A running AnimatorSet also delivers
     * onAnimationEnd on cancel, and that handler must find nothing left to play.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        pendingQueue.clear()
        animatorSet.cancel()
        currentInfo = null
    }

    /**
     * The first call builds the slide. Later calls only retarget it to the new width.
     */
    override fun onSizeChanged(w : Int, h : Int, oldw : Int, oldh : Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The animators depend on measuredWidth, so their values are updated on every size change.
        // The running set is cancelled first so a stale slide doesn't keep going.
        animatorSet.cancel()

        val builtIn = slideInAnim
        val builtOut = slideOutAnim
        if (builtIn != null && builtOut != null) {
            // Only the enter and exit animators depend on width. The hold animator always runs
            // from 0 to -20 regardless of size.
            builtIn.setFloatValues(measuredWidth.toFloat(), 0f)
            builtOut.setFloatValues(-20f, -measuredWidth.toFloat())
            return
        }

        // Timeline: enter runs 0–200 ms from measuredWidth to 0, hold runs 1100–1550 ms from 0 to
        // -20, and exit runs 1550–1750 ms from -20 to -measuredWidth. With width 1080 the banner
        // starts at 1080 and ends at -1080.
        val enterAnim = ObjectAnimator.ofFloat(levelAnimLayout,
                StringDecoder.decode("tra\$nsl%ati&onX"), measuredWidth.toFloat(), 0f)
        enterAnim.duration = 200
        val stayAnim = ObjectAnimator.ofFloat(levelAnimLayout,
                StringDecoder.decode("tra\$nsl%ati&onX"), 0f, -20f).also {
            it.duration = 450
        }
        val exitAnim = ObjectAnimator.ofFloat(levelAnimLayout,
                StringDecoder.decode("tra\$nsl%ati&onX"), -20f, -measuredWidth.toFloat())
        exitAnim.duration = 200
        slideInAnim = enterAnim
        slideOutAnim = exitAnim

        animatorSet.play(enterAnim)
        // after(1100) delays the hold from the start of the set, not from the end of enterAnim, so
        // the banner rests at 0 from 200 ms to 1100 ms.
        animatorSet.play(stayAnim).after(1100)
        animatorSet.play(exitAnim).after(stayAnim)

        // Both listeners are attached here, once, because this block runs only on the first size
        // change.
        animatorSet.addListener(animatorListener)
        carAnimView.setListener(effectListener)
    }

    /**
     * Scales the inflated content around its own pivot and passes -12dp, converted to pixels, to
     * setMarginsOrDefaults.
     */
    fun setScale(scale : Float) {
        contentView.scaleX = scale
        contentView.scaleY = scale

        contentView.setMarginsOrDefaults((-12).dpToPxFloat().toInt())

        AppLogger.d(StringDecoder.decode("Liv\$eRa%nkE&nte'rAn(imV)iew"), StringDecoder.decode("set\$Sca%le &sca'le=") + scale)
    }

    /**
     * Handles the end of the slide, whether it finished, was cancelled, or was invoked directly
     * after a failed banner image load.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation : Animator) {
        }

        override fun onAnimationEnd(animation : Animator) {
            AppLogger.d(StringDecoder.decode("Liv\$eRa%nkE&nte'rAn(imV)iew"),
                    StringDecoder.decode("onA\$nim%ati&onE'nd (isC)arA*nim+Fin,ish-ed=") + carAnimFinished +
                    " is\$Lev%elA&nim'Fin(ish)ed=" + levelAnimFinished)
            // The slide half is marked done here. The queue advances only if the car half had
            // already been marked.
            levelAnimLayout.setVisible(false)
            levelAnimFinished = true
            animating = false
            if (carAnimFinished) {
                playNextFromQueue()
            }
        }

        override fun onAnimationCancel(animation : Animator) {
        }

        override fun onAnimationRepeat(animation : Animator) {
        }
    }

    /**
     * Reports the car effect's progress. Its onComplete is the second of the two signals that move
     * the queue on.
     */
    private val effectListener = object : AnimEffectView.AnimListener {
        override fun onStart2() {
        }

        override fun onStop() {
            // When the car effect stops, the entry's rank banner is played, or carBannerAnimView
            // is hidden when the entry has no rank info.
            currentInfo?.let { info ->
                carBannerAnimView.setVisible(info.entryCarRankInfo != null)
                info.entryCarRankInfo?.let { rankInfo ->
                    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).also { paint ->
                        paint.color = Color.WHITE
                        paint.textSize = 25f
                    }
                    // The cache id is the hash code of the banner URL, or "0" when the URL is
                    // null. The avatar falls back to avatar_default_round. The text joins date,
                    // rankName, rank and nickname with decoded literals, drawn in white at 25 px.
                    carBannerAnimView.startPlayback(
                            1,
                            (info.entryCarBannerUrl?.hashCode() ?: 0).toString(),
                            info.entryCarBannerUrl,
                            false,
                            AnimEffectView.UrlResource(StringDecoder.decode("tx"), info.avatarUrl ?: StringDecoder.decode(""), R.mipmap.avatar_default_round, true),
                            AnimEffectView.ResourceItem.create(StringDecoder.decode("lv"), LevelIconUtils.getIconUrl(info.getDisplayLevel(), info.isSpecialUserType())),
                            AnimEffectView.TextItem(StringDecoder.decode("txe\$t"),
                                    rankInfo.date + " " + rankInfo.rankName + StringDecoder.decode(" TO\$P") + rankInfo.rank + " " + info.nickname + StringDecoder.decode(" jo\$ine%d t&he 'roo(m"),
                                    textPaint, Layout.Alignment.ALIGN_NORMAL, 1
                            )
                    )
                }
            }
        }

        // Marks the car half done and advances only if the slide half is also done. For a car-only
        // entry the slide half was already marked at start.
        override fun onComplete() {
            carAnimFinished = true
            AppLogger.d(StringDecoder.decode("Liv\$eRa%nkE&nte'rAn(imV)iew"),
                    StringDecoder.decode("car\$Ani%mLi&ste'ner( on)Ani*mCo+mpl,ete- is.Car/Ani0mFi1nis2hed3=") + carAnimFinished +
                    " is\$Lev%elA&nim'Fin(ish)ed=" + levelAnimFinished)
            if (carAnimFinished && levelAnimFinished) {
                animating = false
                playNextFromQueue()
            }
        }

        override fun onError() {
        }
    }

    companion object {
        /**
         * Builds the banner line in order: member icon, rank icons, level icon, intimacy icon,
         * then nickname and the join text. index tracks the position where the next icon span
         * starts.
         */
        fun setRankText(textView : TextView, roomInfo : EntryCarRoomInfo) {
            // Nothing is built for a destroyed activity.
            if (textView.context.isActivityDestroyed()) return
            val builder = SpannableStringBuilder()
            var index = 0

            val totalRankIcons = FanRankBadges.loadRankIcons(roomInfo.userId ?: StringDecoder.decode(""))

            val memberIcon = roomInfo.memberInfo?.memberIcon
            if (memberIcon != null) {
                // Reserves two positions for the member icon. Its span covers position 0 and is
                // set only when Glide delivers the image.
                builder.append(StringDecoder.decode("  "))

                Glide.with(textView).asDrawable().load(memberIcon).into(
                        object : ImageTarget<Drawable>() {
                            // The callback changes the same builder, which by then holds the whole
                            // line, and assigns it again so the span appears.
                            override fun onResourceReady(resource : Drawable, transition : ImageTransition<in Drawable>?) {
                                if (textView.context.isActivityDestroyed()) return
                                resource.setBounds(0, 0, 12.dpToPx(), 12.dpToPx())
                                val span = BitmapCenterSpan(resource)
                                builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                textView.text = builder
                            }

                            override fun onLoadCleared(placeholder : Drawable?) {
                            }
                        }
                )
                index += 2
            }

            // Each rank icon is drawn at 66% of its intrinsic size, so 60×30 becomes 39×19. index
            // advances by 2, so the span covers the first of each two positions.
            for (rankIcon in totalRankIcons) {
                val resource = ResourceDrawables.Impl.getDrawable(textView.resources,
                        rankIcon, null)
                if (resource != null) {
                    resource.setBounds(0, 0,
                            (resource.intrinsicWidth * 0.66f).toInt(), (resource.intrinsicHeight * 0.66f).toInt())
                    val span2 = BitmapCenterSpan(resource)
                    builder.append(StringDecoder.decode("a "))
                    builder.setSpan(span2, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    index += 2
                }
            }

            // The level icon is drawn at its intrinsic size and takes one position.
            LevelIconUtils.getIconRes(roomInfo.getDisplayLevel(), roomInfo.isSpecialUserType())?.let { rank ->
                rank.setBounds(0, 0, rank.intrinsicWidth, rank.intrinsicHeight)
                val span2 = BitmapCenterSpan(rank)
                builder.append(StringDecoder.decode("a")).setSpan(span2, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                index += 1
            }

            // The span covers index+1 to index+2. For example, a member icon, one rank icon and a
            // level icon give index 5, so the span covers 6 to 7 once the image loads.
            roomInfo.intimacyRelationInfo?.icon?.let { relIcon ->
                val spanStart = index + 1
                builder.append(StringDecoder.decode(" "))
                val spanEnd = index + 2
                builder.append(StringDecoder.decode("_ "))
                Glide.with(textView).asDrawable().load(relIcon)
                        .into(
                                object : ImageTarget<Drawable>() {
                                    override fun onResourceReady(resource : Drawable, transition : ImageTransition<in Drawable>?) {
                                        if (textView.context.isActivityDestroyed()) return
                                        resource.setBounds(0, 0, 25.dpToPx(), 12.dpToPx())
                                        val span = BitmapCenterSpan(resource)
                                        builder.setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        textView.text = builder
                                    }

                                    override fun onLoadCleared(placeholder : Drawable?) {
                                    }
                                }
                        )
            }
            // The text is assigned now without the Glide spans. The load callbacks assign it again
            // when their images arrive.
            builder.append(" " + roomInfo.nickname + " " + ResourceUtils.getStringById(R.string.live_join_room_text))
            textView.text = builder
        }
    }
}
