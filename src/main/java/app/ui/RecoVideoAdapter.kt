/*
 * Binds each recommended video in videos to a tab-video row, hides most of the row's decoration in
 * compactMode, and drives one LivePlayer for whichever item the caller starts. bindItem attaches
 * click listeners and a player listener once per created row. bindViewHolder fills the row and
 * tags its root with the row position, which getVideoByTag later resolves. startPlay prefers HLS
 * over the plain URL, refreshes the item's status in the activity's lifecycle scope and reports
 * the start, while resumePlayback and pausePlayback reach the player only through isPaused and
 * isAttached. reportShow and reportClick send analytics stamped with the shared sessionId and the
 * ServerClock time.
 */
package app.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.analytics2.AnalyticsReporter
import app.ui.binding.ItemRoomBinding as ItemTabVideoBinding
import app.collect.AppUtils
import app.abtest.FeatureFlags as FeatureSwitches
import app.diagnostics.MmkvStore
import app.diagnostics.setVisible
import app.event.AnalyticsEvent
import app.imageload.ImageLoader
import app.live.api.LiveApiService
import app.main2.VideoListViewModel
import app.misc.ViewUtils
import app.network.ServiceCache
import app.player2.LivePlayer
import app.player2.PlayerListener
import app.profile.ProfileLauncher
import app.galvivia.FollowRelation as SourceInfo
import app.status.OnlineStatus
import app.text.StringDecoder
import util.time.UniqueTimestamp
import app.ui2.BindingViewHolderAdapter
import app.util2.ReviewFlags
import app.util3.LevelIconUtils
import app.util3.AppLogger as LogUtils
import app.video.flow.VideoReporter
import app.analytics2.AnalyticsReporter as VideoWallReporter
import app.account3.AccountRepository as WalletManager
import app.ui.LiveClickListener as ItemClickListener
import app.ui.CallClickListener as StatusIconClickListener
import app.ui.SayHiClickListener as GreetingClickListener
import app.ui.ChatClickListener as AvatarClickListener
import app.ui.ProfileClickListener as NameClickListener
import app.ui.MoreClickListener as ActionIconClickListener
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserStatus
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import upload.ChatViewUtils
import java.util.concurrent.atomic.AtomicBoolean

class RecoVideoAdapter(@JvmField val context: Context, @JvmField val sourceInfo: SourceInfo, @JvmField val userRepository: VideoListViewModel) : BindingViewHolderAdapter<ViewDataBinding?>(
    context
) {
    /**
     * When true, bindViewHolder hides the greeting, status, info, name and follow views as well as
     * the level and trial badges.
     */
    @JvmField var compactMode = false
    @JvmField var playerHolder: PlayerListener? = null
    /**
     * Written by startPlay and read by resumePlayback; it is volatile so that a write on one
     * thread is seen by readers on another.
     */
    @Volatile
    @JvmField var isPaused = false
    /**
     * Index that resumePlayback restarts and that the status refresh in startPlay re-binds;
     * startPlay never sets it, so callers keep it current.
     */
    @JvmField var playingIndex = 0
    /**
     * When false, startPlay pauses instead of loading a source.
     */
    var autoPlay = false
    val pageTag = StringDecoder.stripNoiseChars("Vid\$eoW%all&Ada'pte(r")
    /** The page tag, as the player listener logs under it. */
    val logTag: String get() = pageTag
    /**
     * Format label chosen by the last startPlay, either the mp4 label or the HLS label, and sent
     * with its start report.
     */
    var currentFormat: String = StringDecoder.stripNoiseChars("")
    /**
     * The player is built on first use of player, so an adapter whose rows never touch it creates
     * none.
     */
    val playerLazy = lazy { LivePlayer() }
    val player: LivePlayer get() = playerLazy.value
    /**
     * While false, pausePlayback does nothing and resumePlayback's non-paused branch skips play.
     */
    @JvmField val isAttached = AtomicBoolean(false)

    @JvmField val refreshFlow = MutableSharedFlow<VideoPlayItem>()

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Backing list for getItemCount, bindViewHolder and getVideoByTag; adapter positions index
     * straight into it.
     */
    @JvmField val videos = arrayListOf<RecoVideoEntity>()

    init {
        // Only an activity context gives a lifecycle scope. With any other context nothing
        // collects refreshFlow, so its emissions never refresh the list; with an activity, each
        // emission re-binds every row until the lifecycle ends.
        val lifecycleOwner: LifecycleOwner? = context as? FragmentActivity
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycle.coroutineScope.launch {
                refreshFlow.collect { notifyDataSetChanged() }
            }
        }
    }

    override fun layoutId() = R.layout.item_tab_video

    /**
     * Runs once per created row, not on every bind. The listeners get the view, this adapter and
     * the binding rather than an item, because the same row is rebound to other items later.
     */
    override fun bindItem(binding: ViewDataBinding?) {
        val viewBinding = binding as ItemTabVideoBinding?
        if (viewBinding != null) {
            val rootLayout = viewBinding.rootLayout
            rootLayout.setOnClickListener(ItemClickListener(rootLayout, this, viewBinding))
            val statusIcon = viewBinding.statusIcon
            statusIcon.setOnClickListener(StatusIconClickListener(statusIcon, this, viewBinding))
            val iconView = viewBinding.iconView
            iconView.setOnClickListener(FollowClickListener(iconView, this, viewBinding))
            val iconRightView = viewBinding.iconRightView
            iconRightView.setOnClickListener(GreetingClickListener(iconRightView, this, viewBinding))
            val leftIconView = viewBinding.leftIconView
            leftIconView.setOnClickListener(AvatarClickListener(leftIconView, this, viewBinding))
            val nameView = viewBinding.nameView
            nameView.setOnClickListener(NameClickListener(nameView, this, viewBinding))
            val actionIcon = viewBinding.actionIcon
            actionIcon.setOnClickListener(ActionIconClickListener(actionIcon, this, viewBinding))
            val callback = PopularChatCallback(viewBinding)
            viewBinding.priceIcon.setCallback(callback)
            val ref = kotlin.jvm.internal.Ref.LongRef()
            // Each row's player listener gets a fresh mutable long of its own.
            val listener = RecoVideoPlayerListener(viewBinding, this, ref)
            // Kept as the progress bar's tag so that code holding the view can fetch this row's
            // listener.
            viewBinding.progressBar.tag = listener
        }
    }

    override fun bindViewHolder(holder: BindingViewHolderAdapter.BindingViewHolder<ViewDataBinding?>, i: Int) {
        val binding = holder.binding as ItemTabVideoBinding?
        if (binding != null) {
            val data = videos[i]
            // getVideoByTag and findVideoByTag read this position tag back to find the row's item.
            binding.rootLayout.tag = holder.absoluteAdapterPosition
            // Invisible rather than gone keeps the icon's space in compact rows.
            if (compactMode) ViewUtils.invisible(binding.iconRightView) else ViewUtils.visible(binding.iconRightView)
            if (!AppUtils.isInterviewMode()) {
                // Greeting states 0 and 2 show the hi icon and 1 shows the chat icon; any other
                // value defers to WalletManager.isKicked, which picks the chat icon when true.
                when (data.greetingStatus) {
                    0 -> binding.iconRightView.setImageResource(R.mipmap.ic_popular_hi)
                    1 -> binding.iconRightView.setImageResource(R.mipmap.ic_popular_chat)
                    2 -> binding.iconRightView.setImageResource(R.mipmap.ic_popular_hi)
                    else -> {
                        val iconRes = if (WalletManager.isKicked()) R.mipmap.ic_popular_chat else R.mipmap.ic_popular_hi
                        binding.iconRightView.setImageResource(iconRes)
                    }
                }
            } else {
                // Interview mode shows the chat icon whatever the greeting status.
                binding.iconRightView.setImageResource(R.mipmap.ic_popular_chat)
            }
            if (compactMode) ViewUtils.invisible(binding.statusIcon) else {
                ViewUtils.visible(binding.statusIcon)
                // The animation starts only when it is not already running, so rebinding does not
                // restart it.
                if (!binding.statusIcon.isAnimating) binding.statusIcon.startAnimation()
            }
            ImageLoader.load(context, binding.avatarView, data.coverUrl, null, R.mipmap.avatar_default_big, null, null, 232)
            ImageLoader.loadAvatar(context, binding.leftIconView, data.avatarUrl, 0.0f, 0, 0, false, false, 248)
            binding.iconLeftView.setVisible(data.isReal)
            if (data.country.isEmpty()) {
                binding.infoSubtitle.visibility = View.GONE
            } else {
                binding.infoSubtitle.text = data.country
                binding.infoSubtitle.visibility = View.VISIBLE
            }
            if (data.language.isEmpty()) {
                ViewUtils.gone(binding.infoTitle)
            } else {
                // Only the first comma-separated language is shown: "en,fr" shows "en".
                binding.infoTitle.text = if (data.language.contains(',')) {
                    data.language.split(',')[0]
                } else {
                    data.language
                }
                ViewUtils.visible(binding.infoTitle)
            }
            // A positive age is appended after a comma, so nickname "Ana" with age 25 shows
            // "Ana,25". A null nickname counts as empty.
            if (data.age > 0) binding.nameView.text = (data.nickname ?: StringDecoder.stripNoiseChars("")) + "," + data.age else binding.nameView.text = data.nickname ?: StringDecoder.stripNoiseChars("")
            val followStatus = data.followStatus
            if (followStatus != null) {
                // The follow icon hides for the "->" and "<>" statuses and shows for any other. A
                // null status leaves the icon as the previous bind left it.
                binding.iconView.visibility = if (followStatus != "->" && followStatus != "<>") View.VISIBLE else View.GONE
            }
            // Compact mode overrides the visibilities set above.
            if (compactMode) {
                ViewUtils.gone(binding.infoSubtitle)
                ViewUtils.gone(binding.infoTitle)
                ViewUtils.gone(binding.nameView)
                ViewUtils.gone(binding.iconLeftView)
                ViewUtils.gone(binding.iconView)
            }
            val userStatus = data.userOnlineStatus
            // The review flag is read from storage once and cached afterwards
            var reviewVersion = ReviewFlags.isReviewVersion
            if (!reviewVersion) {
                reviewVersion = MmkvStore.getBoolean(StringDecoder.stripNoiseChars("rev\$iew%_ve&rsi'on"), true)
                ReviewFlags.isReviewVersion = reviewVersion
            }
            if (reviewVersion && intArrayOf(4, 2, 25, 28, 37, 44, 42, 30, 29).contains(12)) {
                ViewUtils.gone(binding.descView)
            } else {
                // The online, busy and fallback branches set a drawable and label only when the
                // drawable resolves. The live and calling branches clear the label before showing
                // their own indicator.
                when (userStatus) {
                    OnlineStatus.ONLINE -> {
                        val ok = ChatViewUtils.getDrawable(R.drawable.shape_online)
                        if (ok != null) {
                            binding.descView.setStatus(ok, binding.descView.resources.getString(R.string.str_active))
                        }
                    }
                    OnlineStatus.BUSY -> {
                        val ok2 = ChatViewUtils.getDrawable(R.drawable.shape_busy)
                        if (ok2 != null) {
                            binding.descView.setStatus(ok2, binding.descView.resources.getString(R.string.str_busy))
                        }
                    }
                    OnlineStatus.LIVE -> {
                        binding.descView.setStatus(null, StringDecoder.stripNoiseChars(""))
                        binding.descView.showLive()
                    }
                    OnlineStatus.CALLING -> {
                        binding.descView.setStatus(null, StringDecoder.stripNoiseChars(""))
                        binding.descView.showCalling()
                    }
                    else -> {
                        val ok3 = ChatViewUtils.getDrawable(R.drawable.shape_offline)
                        if (ok3 != null) {
                            binding.descView.setStatus(ok3, binding.descView.resources.getString(R.string.str_offline))
                        }
                    }
                }
            }
            data.playState
            // Progress is reset and hidden on every bind, so a recycled row does not show the
            // previous item's progress.
            binding.progressBar.progress = 0
            ViewUtils.gone(binding.progressBar)
            // The loading animation shows until the item has rendered or is playing.
            if (!data.playState.mHasRenderSuccess && !data.playState.isPlaying) {
                ViewUtils.visible(binding.animationView)
                if (!binding.animationView.isAnimating) binding.animationView.startAnimation()
            }
            // A negative specieLevel hides the level icon, though bindLevelIcon still runs with
            // that level.
            val isSpecieLevelVisible = data.specieLevel >= 0 && !compactMode
            binding.infoIcon.setVisible(isSpecieLevelVisible)
            LevelIconUtils.bindLevelIcon(data.specieLevel, binding.infoIcon, true)
            val isTryVideoVisible = data.canExperienceCall && !compactMode
            binding.avatarIcon.setVisible(isTryVideoVisible)
        }
    }

    /**
     * Reads the position that bindViewHolder stored, and a tag that is not an Int fails the cast.
     * Returns null when the position is at or past the end of videos, for example after the list
     * shrank.
     */
    fun getVideoByTag(layout: ConstraintLayout): RecoVideoEntity? {
        val position = layout.tag as Int
        val m: RecoVideoEntity?
        if (videos.size > position) {
            m = videos[position]
        } else {
            m = null
        }
        return m
    }

    /**
     * Every call starts a new session id, clears baseServerTime and sends the show report. The
     * exposure request follows only when the item is not yet flagged hasReportShowEvent, has a
     * non-empty itemId, the context is an activity, and at least one of the two feature switches
     * is on.
     */
    suspend fun reportShow(data: RecoVideoEntity) {
        sessionId = UniqueTimestamp.INSTANCE.nextUniqueTime().toString()
        // syncElapsedRealtime is left as it is. After a sync at elapsed 500, ServerClock then
        // returns 0 + 800 - 500 = 300 at elapsed 800.
        baseServerTime = 0L
        val anchorType = StringDecoder.stripNoiseChars(if (data.isReal) "anc\$hor" else "rob\$ot")
        val uri = data.uid ?: StringDecoder.stripNoiseChars("")
        val taskType = data.itemId ?: StringDecoder.stripNoiseChars("")
        val s = sessionId
        val provider = StringDecoder.stripNoiseChars("sho\$w")
        VideoWallReporter.report(provider, anchorType, uri, taskType, StringDecoder.stripNoiseChars(""), StringDecoder.stripNoiseChars(""), s)
        if (data.hasReportShowEvent) {
            return
        }
        val itemId = data.itemId
        if (itemId == null || itemId.isEmpty()) {
            return
        }
        val activity = context as? FragmentActivity ?: return
        if (!FeatureSwitches.primarySwitch.isEnabled() && !FeatureSwitches.secondarySwitch.isEnabled()) {
            return
        }
        val request = androidx.appcompat.app.oq.bz(
            LiveApiService.Defaults.reportEvent(
                ServiceCache.create(LiveApiService::class.java, true, true),
                StringDecoder.stripNoiseChars("vid\$eo_%str&eam'_ex(pos)ure"), 0, null, itemId, 6
            )
        )
        // The request is tied to the activity's lifecycle, and ExposureReportCallback receives its
        // result together with the item.
        request.bindLifecycle(activity, CoroutineStart.DEFAULT)
        request.enqueue(activity, ExposureReportCallback(data))
    }

    companion object {
        /**
         * Server time as of syncElapsedRealtime; together the two values let ServerClock
         * extrapolate the current server time.
         */
        @JvmField
        var baseServerTime = 0L
        @JvmField
        var syncElapsedRealtime = 0L
        /**
         * Replaced by each reportShow and sent with every click report, so clicks are grouped
         * under the most recent show.
         */
        @JvmField
        var sessionId: String = StringDecoder.stripNoiseChars("")

        /** The row's item, found by the position its root view is tagged with. */
        @JvmStatic
        fun findVideoByTag(adapter: RecoVideoAdapter, layout: ConstraintLayout): RecoVideoEntity? = adapter.getVideoByTag(layout)

        /**
         * [reportShow] in the continuation-passing form the show step (app.ui.PlayerSuspendLambda)
         * calls: the adapter, the item and the caller's continuation; answers the suspension
         * marker or the result. A resume call (app.ui.PlayerContinuation passes no item) has
         * nothing left to run: the suspend [reportShow] resumes the caller itself.
         */
        @JvmStatic
        fun reportShow(adapter: RecoVideoAdapter, data: RecoVideoEntity?, continuation: Continuation<Any?>): Any? {
            if (data == null) return Unit
            val show: suspend () -> Any? = { adapter.reportShow(data) }
            // Starts without a dispatcher, so the body runs at once on the calling thread up to
            // its first suspension.
            return show.startCoroutineUninterceptedOrReturn(continuation)
        }

        /** [reportClick] for the click listeners that hold the adapter. */
        @JvmStatic
        fun reportClick(adapter: RecoVideoAdapter, recoVideoEntity: RecoVideoEntity) = adapter.reportClick(recoVideoEntity)

        /**
         * Builds the base event to which reportClick adds its sub-action; the status field carries
         * the enum constant's name.
         */
        @JvmStatic
        fun buildVideoEvent(recoVideoEntity: RecoVideoEntity): AnalyticsEvent {
            val event = AnalyticsEvent(StringDecoder.stripNoiseChars("pag\$e_t%ab_&vid'eo"))
            event.put(StringDecoder.stripNoiseChars("anc\$hor%_st&atu's"), recoVideoEntity.userOnlineStatus.name)
            event.put(StringDecoder.stripNoiseChars("tar\$get%_ui&d"), recoVideoEntity.uid)
            event.put(StringDecoder.stripNoiseChars("ite\$m_i%d"), recoVideoEntity.itemId)
            return event
        }
    }

    /** [startPlay] under the name the video flow's collector (app.ui.VideoFlowCollector) plays each emitted item by. */
    fun playVideo(data: RecoVideoEntity, i: Int) = startPlay(data, i)

    /**
     * Without autoPlay it only marks the adapter paused and pauses the player, so a later
     * resumePlayback comes back through here instead of playing directly.
     */
    fun startPlay(data: RecoVideoEntity, i: Int) {
        if (!autoPlay) {
            isPaused = true
            pausePlayback()
            return
        }
        isPaused = false
        LogUtils.logger.d(StringDecoder.stripNoiseChars("xhs\$-lo%g"), StringDecoder.stripNoiseChars("sta\$rt %url& ") + data.videoUrl)
        // A non-empty hls stream wins; otherwise the plain videoUrl is used, with null treated as
        // empty.
        if (data.hls.isNullOrEmpty()) {
            this.player.setSource(data.videoUrl ?: StringDecoder.stripNoiseChars(""), true)
            currentFormat = StringDecoder.stripNoiseChars("mp4")
        } else {
            this.player.setSource(data.hls ?: StringDecoder.stripNoiseChars(""), true)
            currentFormat = StringDecoder.stripNoiseChars("m3u\$8")
        }
        val lifecycleOwner: LifecycleOwner? = context as? FragmentActivity
        // The status refresh runs asynchronously in the activity's scope and is skipped for any
        // other context.
        lifecycleOwner?.let { owner ->
            owner.lifecycle.coroutineScope.launch {
                val uids = arrayListOf(data).map { it.uid ?: StringDecoder.stripNoiseChars("") }
                @Suppress("UNCHECKED_CAST")
                val rec = userRepository.fetcher.fetchStatuses(uids, -1L) as HashMap<String, UserStatus>?
                if (rec != null) {
                    for (entity in videos) {
                        val uid = entity.uid ?: continue
                        val status = rec[uid] ?: continue
                        entity.userStatus = status.userStatus
                        entity.greetingStatus = status.greetingStatus
                    }
                }
                // Re-binds only when the item at playingIndex still has the played uid, since the
                // list or the index can change while the fetch is suspended.
                if (playingIndex >= 0 && videos.size > playingIndex && videos[playingIndex].uid == data.uid) {
                    notifyItemChanged(playingIndex)
                }
            }
        }
        val nextIndex = i + 1
        if (videos.size > nextIndex) {
            val nextEntity = videos[nextIndex]
        }

        // Sent at once, before the asynchronous status refresh finishes.
        VideoReporter.reportStart(data.uid ?: StringDecoder.stripNoiseChars(""), data.itemId ?: StringDecoder.stripNoiseChars(""), currentFormat)
    }

    /**
     * Reports the click twice to the same reporter class: once as an event, and once under its
     * VideoWallReporter alias as a field list with the player duration, server time and session
     * id. It then opens the tapped user's profile.
     */
    fun reportClick(recoVideoEntity: RecoVideoEntity) {
        val event = buildVideoEvent(recoVideoEntity)
        event.put(StringDecoder.stripNoiseChars("sub\$_ac%tio&n"), StringDecoder.stripNoiseChars("use\$r_i%nfo"))
        AnalyticsReporter.report(event, false, 3)
        VideoWallReporter.report(
            StringDecoder.stripNoiseChars("cli\$ck_%pro&fil'e"),
            StringDecoder.stripNoiseChars(if (recoVideoEntity.isReal) "anc\$hor" else "rob\$ot"),
            recoVideoEntity.uid ?: StringDecoder.stripNoiseChars(""),
            recoVideoEntity.itemId ?: StringDecoder.stripNoiseChars(""),
            this.player.duration.toString(),
            ServerClock.currentServerTime().toString(),
            sessionId
        )
        ProfileLauncher.open(context, recoVideoEntity.uid ?: StringDecoder.stripNoiseChars(""), this.sourceInfo, null, null, null, 56)
    }

    /**
     * A paused adapter re-runs startPlay for playingIndex, which pauses again if autoPlay is still
     * off. If playingIndex is out of range, or the adapter is not paused, it plays only when
     * attached.
     */
    fun resumePlayback() {
        if (isPaused && videos.size > playingIndex) {
            startPlay(videos[playingIndex], playingIndex)
        } else if (isAttached.get()) {
            this.player.play()
        }
    }

    /**
     * Without a sync (syncElapsedRealtime at most 0) it returns baseServerTime unchanged.
     * Otherwise it advances the base by the elapsed time since the sync: base 1000, sync 500 and
     * now 800 give 1300. Because elapsedRealtime is monotonic, changes to the device clock do not
     * shift the result.
     */
    object ServerClock {
        @JvmStatic
        fun currentServerTime(): Long {
            val currentSessionId = sessionId
            return if (syncElapsedRealtime <= 0) {
                baseServerTime
            } else {
                baseServerTime + SystemClock.elapsedRealtime() - syncElapsedRealtime
            }
        }
    }

    /**
     * Does nothing until the adapter is attached; startPlay also calls it when autoPlay is off.
     */
    fun pausePlayback() {
        if (isAttached.get()) {
            this.player.pause()
        }
    }

    /**
     * The count follows videos directly, so any change to that list must be followed by a notify
     * call.
     */
    override fun getItemCount() = videos.size
}
