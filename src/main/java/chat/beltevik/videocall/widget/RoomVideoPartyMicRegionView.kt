/*
 * Draws one seat of a video party mic area from a QuataTixUserInfo: bind pushes the user through
 * the name, top tag, income badge, avatar, seat role icon, speaking animation, video surface, mute
 * icon and level tag, and it must assign currentInfo first because updateVolume and setIncome read
 * or write it. The top tag, avatar and level setters each cache the last value object they applied
 * and return early when the new one is equal, so the equals of TopStartTag, AvatarInfo and
 * DisplayLevelInfo decide when the view redraws. Avatar images load asynchronously, and the
 * AvatarInfo stored as a view tag lets the load callbacks drop results for a URL the seat no
 * longer shows. Video is attached or detached by posting an event with ChannelOptions on EventBus
 * rather than by touching the engine here. Clicks are forwarded with the current user to the bean,
 * gem and avatar listener properties.
 */
package chat.beltevik.videocall.widget

import app.account3.AccountRepository
import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.design.component.text.DtTextView
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import com.airbnb.lottie.LottieAnimationView
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper
import app.eventbus.EventBus
import app.util5.ContinuationWrapper as LiveEvent
import analytics.params.LogHelper as LiveRegionPermissions
import app.imageload.ImageLoader
import io.agora.rtc2.IRtcEngineEventHandler
import app.live.model2.GiftTier
import app.live.model2.IncomeInfo
import app.prefs.AppPreferences
import app.live.rtc.ChannelOptions
import strings.LiveRegionType
import app.analytics4.RoomTracker
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.ResourceUtils
import app.misc.ViewUtils
import app.wrapper.ValueWrapper

/**
 * The layout is inflated into this view in init before any child lookup, so every child reference
 * is bound before a setter can run.
 */
class RoomVideoPartyMicRegionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayoutWrapper(context, attrs, defStyle) {
    private val incomeView: DtTextView
    private val maskView: View
    private val videoLayout: FrameLayout
    private val speakingAnim: LottieAnimationView
    private val bigEmojiView: AnimEffectView

    /** The big-emoji animation view ([bigEmojiView]), under the name the mic group plays emojis on. */
    val alhamduliah: AnimEffectView get() = bigEmojiView
    private val nameText: DtTextView
    private val identityIcon: ImageView
    private val indexText: DtTextView
    val avatarView: AvatarImageView
    private val roleIcon: ImageView
    private val banMicIcon: ImageView

    /**
     * Last bound user, which the click handlers and updateVolume read; setIncome writes its
     * micIncomeInfo so the income click sees the accepted income.
     */
    var currentInfo: QuataTixUserInfo? = null

    /** The seat's user, as the seat group reads it. */
    val micUserInfo: QuataTixUserInfo? get() = currentInfo
    /**
     * Set from info.micId in bind, and shown as the seat number when the user has no owner or
     * manager icon.
     */
    var currentIndex: Int = 0
    /**
     * Last accepted income, kept only so setIncome can reject an update with a lower sortScore.
     */
    private var income: IncomeInfo? = null

    var onBeanClickListener: ((QuataTixUserInfo) -> Unit)? = null
    var onGemClickListener: ((QuataTixUserInfo) -> Unit)? = null
    var onAvatarClickListener: ((QuataTixUserInfo) -> Unit)? = null

    /**
     * Survives a bind only while its uid matches the bound user, so a rebound seat does not
     * animate for the previous speaker.
     */
    var currentVolumeInfo: IRtcEngineEventHandler.AudioVolumeInfo? = null
    /**
     * Cache for setMicAvatar; an equal AvatarInfo skips the whole avatar update.
     */
    private var avatarInfo: AvatarInfo? = null

    /**
     * Cache for setTopStartTag, compared by role and index.
     */
    private var topStartTag: TopStartTag? = null

    /**
     * Cache for setDisplayLevel, compared by level and type.
     */
    private var displayLevelInfo: DisplayLevelInfo? = null

    init {
        LayoutInflaters.from(context).inflate(R.layout.view_video_party_mic_region, this, true)

        incomeView = findViewById(R.id.tvMicSeatIncome)
        maskView = findViewById(R.id.viewMask)
        videoLayout = findViewById(R.id.flVideo)
        speakingAnim = findViewById(R.id.lottieMicSpeaking)
        bigEmojiView = findViewById(R.id.svgaBigEmoji)
        nameText = findViewById(R.id.tvMicSeatName)
        identityIcon = findViewById(R.id.ivSeatIdentity)
        indexText = findViewById(R.id.ivSeatIndex)
        avatarView = findViewById(R.id.imgMicSeatAvatar)
        roleIcon = findViewById(R.id.ivMicSeatRole)
        banMicIcon = findViewById(R.id.imgMicSeatBanMic)

        incomeView.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // Clicks are turned off here and back on 600 ms later, so taps inside that window
                // are ignored.
                incomeView.setClickable(false)

                val currentInfo = this@RoomVideoPartyMicRegionView.currentInfo
                if (currentInfo != null) {
                    val incomeInfo = currentInfo.micIncomeInfo
                    if (incomeInfo != null) {
                        // Only WIN_GEM and GOLDEN_BEANS incomes reach a listener; any other type,
                        // a missing income or no bound user does nothing.
                        if (incomeInfo.type == GiftTier.WIN_GEM.type) {
                            val onGemClickListener2 = this@RoomVideoPartyMicRegionView.onGemClickListener
                            onGemClickListener2?.invoke(currentInfo)
                        } else if (incomeInfo.type == GiftTier.GOLDEN_BEANS.type) {
                            val onBeanClickListener2 = this@RoomVideoPartyMicRegionView.onBeanClickListener
                            onBeanClickListener2?.invoke(currentInfo)
                        }
                    }
                }

                incomeView.postDelayed({ incomeView.setClickable(true) }, 600)
            }
        })

        // Taps anywhere on the seat go through the throttled listener to onAvatarClickListener,
        // and only when a user is bound.
        ClickUtils.setThrottledClickListener(this) {
            val currentInfo = this@RoomVideoPartyMicRegionView.currentInfo
            if (currentInfo != null) {
                val onAvatarClickListener2 = this@RoomVideoPartyMicRegionView.onAvatarClickListener
                onAvatarClickListener2?.invoke(currentInfo)
            }
        }
        setBackgroundColor(context.getColor(R.color.color_alpha_white_15))
    }

    fun bind(info: QuataTixUserInfo, index: Int) {
        currentInfo = info
        // AudioVolumeInfo.uid is compared as a string against info.uid: a stored uid 1001 is kept
        // for info.uid "1001" and cleared for "1002".
        if (currentVolumeInfo?.uid?.toString() != info.uid) {
            currentVolumeInfo = null
        }
        setMicName(info.micSeatUserInfo?.nickname)
        currentIndex = info.micId
        val newTopTag = TopStartTag(info.role, currentIndex)
        setTopStartTag(newTopTag)
        setIncome(info.micIncomeInfo)
        setMicAvatar(info)
        setSeatRole(info)
        // Replays the stored volume against the new user's video and sound status, so the speaking
        // animation matches the rebound seat.
        updateVolume(currentVolumeInfo)
        // Not forced, so a seat already showing this uid's video does not post another attach
        // event.
        updateVideo(info, false)
        setMicStatus(info)

        // update user level tag
        setDisplayLevel(
            DisplayLevelInfo(
                displayLevel = info.displayLevel,
                type = info.uType ?: LiveRegionType.stripNoiseChars("")
            )
        )
    }

    private fun setMicName(name: String?) {
        // The text is only assigned when it differs, which avoids relayout when the same name is
        // rebound.
        if (nameText.text?.toString() != name) {
            nameText.text = name
        }
    }

    private fun setTopStartTag(nw: TopStartTag) {
        if (topStartTag == nw) {
            return
        }
        this.topStartTag = nw
        var mipmap: Int? = null
        // Owner and manager seats show the identity icon and hide the number; any other role shows
        // the index, e.g. role "user" with index 3 shows "3".
        if (nw.role == "owner") {
            mipmap = R.mipmap.ic_mic_seat_room_owner
        } else if (nw.role == "manager") {
            mipmap = R.mipmap.ic_mic_seat_room_admin
        }
        identityIcon.visibility = if ((mipmap != null)) View.VISIBLE else View.GONE
        indexText.visibility = if ((mipmap != null)) View.GONE else View.VISIBLE
        if ((mipmap != null)) {
            identityIcon.setImageResource(mipmap)
        } else {
            indexText.text = nw.index.toString()
        }
    }

    /**
     * The role icon is hidden while video is on, and otherwise shown only for an empty seat that
     * is not the owner's; anchor and user get their icons and any other role clears the image.
     */
    private fun setSeatRole(info: QuataTixUserInfo?) {
        if (info?.videoStatus == "on") {
            ViewUtils.makeGone(roleIcon)
            return
        }

        if (info?.micStatus == "empty" && info?.role != "owner") {
            ViewUtils.makeVisible(roleIcon)
            val role = info?.seatRole
            if (role == "anchor") {
                roleIcon.setImageResource(R.mipmap.ic_party_video_mic_seat_role_anchor)
            } else if (role == "user") {
                roleIcon.setImageResource(R.mipmap.ic_party_video_mic_seat_role_user)
            } else {
                roleIcon.setImageDrawable(null)
            }
        } else {
            ViewUtils.makeGone(roleIcon)
        }
    }

    /**
     * While video is on the avatar is made INVISIBLE and the method returns before caching, so the
     * earlier avatarInfo and image remain for when video turns off.
     */
    fun setMicAvatar(info: QuataTixUserInfo?) {
        if (info?.videoStatus == "on") {
            avatarView.visibility = View.INVISIBLE
            return
        }

        avatarView.visibility = View.VISIBLE
        val avatarUrl = info?.micSeatUserInfo?.avatarUrl
        val avatarFrame = info?.micSeatUserInfo?.avatarFrame

        val micStatus = info?.micStatus
        // True only for the owner's seat while empty, which still shows the owner's picture
        // instead of an empty seat image.
        val isOwner = info?.role == "owner" && info?.micStatus == "empty"
        val seatRole = info?.seatRole

        val new = AvatarInfo(
            avatarUrl = avatarUrl,
            avatarFrame = avatarFrame,
            micStatus = micStatus,
            isOwner = isOwner,
            seatRole = seatRole
        )
        if (avatarInfo == new) {
            return
        }

        this.avatarInfo = new
        // The tag is stored before any load starts, so setAvatar's callbacks can compare their URL
        // against the latest binding.
        avatarView.setTag(R.id.mic_avatar_id, new)

        // The status is matched against three values run through stripNoiseChars; a null status or
        // one matching none falls through to the placeholder chosen by seatRole below.
        if (micStatus != null) {
            if (micStatus == LiveRegionType.stripNoiseChars("tak\$en")) {
                setAvatar(new)
                return
            } else if (micStatus == LiveRegionType.stripNoiseChars("emp\$ty")) {
                // An owner's empty seat loads the avatar like a taken seat; other empty seats get
                // the user or general empty image by seatRole.
                if (isOwner) {
                    setAvatar(new)
                    return
                } else if (seatRole == "user") {
                    avatarView.setImageResource(R.mipmap.ic_video_party_mic_seat_user_empty)
                    return
                }

                avatarView.setImageResource(R.mipmap.ic_video_party_mic_seat_empty)
                return
            } else if (micStatus == LiveRegionType.stripNoiseChars("loc\$k")) {
                avatarView.setImageResource(R.mipmap.ic_video_party_mic_seat_lock)
                return
            }
        }

        if (seatRole == "user") {
            avatarView.setImageResource(R.mipmap.ic_video_party_mic_seat_user_empty)
        } else {
            avatarView.setImageResource(R.mipmap.ic_video_party_mic_seat_empty)
        }
    }

    /**
     * The owner path uses AvatarImageView.showPlaceholder with the default round avatar and
     * returns without applying a frame; all other seats load the URL with failure and success
     * callbacks.
     */
    private fun setAvatar(info: AvatarInfo) {
        avatarView.setTag(R.id.mic_avatar_id, info)
        val avatarUrl = info.avatarUrl
        if (info.isOwner) {
            AvatarImageView.showPlaceholder(avatarView,
                avatarUrl,
                ValueWrapper(R.mipmap.avatar_default_round),
                2)
            return
        }

        // the view may be rebound while loading, so results are checked against its current tag
        ImageLoader.loadSimpleWithCallbacks(
            avatarView.context,
            avatarView.avatarImage,
            avatarUrl,
            {
                // The tag always holds the latest AvatarInfo, because setAvatar stores it before
                // loading. A failure for a URL no longer shown is dropped; otherwise the default
                // avatar and frame or a placeholder is picked from this load's micStatus and seatRole.
                val value = avatarView.getTag(R.id.mic_avatar_id) as AvatarInfo
                val logTag = LiveRegionType.stripNoiseChars("Roo\$mVi%deo&Par'tyM(icR)egi*onV+iew")
                val sb = StringBuilder()
                sb.append(LiveRegionType.stripNoiseChars("onL\$oad%Fai&led' mi(cSt)atu*s=")).append(info.micStatus).append(
                    LiveRegionType.stripNoiseChars(" av\$ata%rUr&l=")
                ).append(avatarUrl)
                AppLogger.error(logTag, sb.toString())
                // Example: a load for URL a is started, the seat is rebound to URL b, then a
                // fails; the tag now holds b, so nothing is drawn.
                val sameUrl = avatarUrl == value.avatarUrl
                if (!sameUrl) return@loadSimpleWithCallbacks
                val micStatus = info.micStatus
                if (sameUrl && (micStatus == "empty" || micStatus == "taken")) {
                    avatarView.setImageResource(R.mipmap.avatar_default_round)
                    applyAvatarFrame(this@RoomVideoPartyMicRegionView, value)
                } else if (micStatus == "lock") {
                    avatarView.setImageResource(R.mipmap.ic_video_party_mic_seat_lock)
                } else if (info.seatRole == "user") {
                    avatarView.setImageResource(R.mipmap.ic_video_party_mic_seat_user_empty)
                } else {
                    avatarView.setImageResource(R.mipmap.ic_video_party_mic_seat_empty)
                }
            }) { drawable: Drawable ->
            val value = avatarView.getTag(R.id.mic_avatar_id) as AvatarInfo
            val sameUrl = info.avatarUrl == value.avatarUrl
            if (sameUrl) {
                avatarView.avatarImage.setImageDrawable(drawable)
                applyAvatarFrame(this@RoomVideoPartyMicRegionView, value)
            }
        }
    }

    /**
     * force makes the attach or detach happen even when the layout's visibility and tag say it is
     * already done.
     */
    fun updateVideo(info: QuataTixUserInfo, force: Boolean) {
        // The mask tracks videoStatus on every call, even when the early returns below skip the
        // video work.
        maskView.visibility = if (info.videoStatus == "on") View.VISIBLE else View.GONE
        if (info.videoStatus == "on") {
            // only act when this uid's video is not shown yet and the uid is known, unless forced
            val needAction = force || ((videoLayout.visibility != View.VISIBLE || videoLayout.tag != info.uid) && !info.uid.isNullOrEmpty())
            if (!needAction) {
                return
            }

            // The tag records which uid the layout shows, which the needAction check above reads
            // on the next call.
            videoLayout.setTag(info.uid)
            ViewUtils.makeVisible(videoLayout)

            val logTag = LiveRegionType.stripNoiseChars("Roo\$mVi%deo&Par'tyM(icR)egi*onV+iew")
            val sb = StringBuilder()
            sb.append(LiveRegionType.stripNoiseChars("han\$dle% vi&deo' ui(d:")).append(info.uid)
            AppLogger.info(logTag, sb.toString())

            // Picks the channel name for the posted options: one value when
            // LogHelper.matchesCurrent reports the uid as the account's own, another for remote
            // users.
            val local = LiveRegionPermissions.matchesCurrent(AccountRepository, info.uid)
            val channelName = if (local) LiveRegionType.stripNoiseChars(
                "cam\$era%_pr&evi'ew"
            ) else LiveRegionType.stripNoiseChars("rem\$ote%_vi&deo")

            // The event carries the channel name, the uid as an int, this seat's video container
            // and true.
            EventBus.post(LiveEvent(94208, ChannelOptions(channelName, info.uidInt, videoLayout, true)))

            // The loading report is only sent when the seat's uid equals the account's uid from
            // AccountRepository.getUid.
            if (info.uid == AccountRepository.getUid()) {
                RoomTracker.reportRoomLoading(0L, LiveRegionType.stripNoiseChars("cam\$era%_op&en"),
                    LiveRegionType.stripNoiseChars("suc\$ces%s"))
            }
        } else {
            // Already hidden and not forced means nothing to undo, so no detach event is posted.
            if (videoLayout.getVisibility() != View.VISIBLE && !force) {
                return
            }

            // Clearing the tag makes the next video-on call see a mismatch and post the attach
            // again.
            this.videoLayout.setTag(null)
            ViewUtils.makeGone(videoLayout)

            val logTag = LiveRegionType.stripNoiseChars("Roo\$mVi%deo&Par'tyM(icR)egi*onV+iew")
            val sb = StringBuilder()
            sb.append(LiveRegionType.stripNoiseChars("hid\$e v%ide&o u'id:")).append(info.uid)
            AppLogger.info(logTag, sb.toString())

            // A detach is posted only for a known uid; its options carry a null container and
            // false, and the local check here compares uidInt with getUidAsInt.
            if (!info.uid.isNullOrEmpty()) {
                val channelName = if (info.uidInt == AccountRepository.getUidAsInt()) LiveRegionType.stripNoiseChars(
                    "cam\$era%_pr&evi'ew"
                ) else LiveRegionType.stripNoiseChars("rem\$ote%_vi&deo")
                EventBus.post(LiveEvent(94208, ChannelOptions(channelName, info.uidInt, null, false)))
            }
        }
    }

    /**
     * The volume is stored before any check, so bind can replay it after the seat's status
     * changes.
     */
    fun updateVolume(volume: IRtcEngineEventHandler.AudioVolumeInfo?) {
        currentVolumeInfo = volume

        val anim = speakingAnim
        if (currentInfo?.videoStatus == "on") {
            hideAnim(anim)
            return
        }

        if (currentInfo?.soundStatus == "on") {
            if (volume != null && volume.volume > 0) {
                // Playback only restarts when the animation is stopped or hidden, so repeated
                // volume reports keep one running cycle.
                if (!anim.isAnimating() || anim.getVisibility() != View.VISIBLE) {
                    anim.setVisibility(View.VISIBLE)
                    anim.playAnimation()
                }
                // Drops any HideAnimationListener left from a quiet report, so a pending hide
                // cannot stop an animation for a speaker who is talking again.
                anim.removeAllAnimatorListeners()
            } else {
                // With no volume, a running animation on a taken seat is allowed to finish its
                // cycle; in every other case it is hidden at once.
                if (anim.isAnimating()) {
                    if (currentInfo?.micStatus == "taken") {
                        // hide once the running cycle ends
                        anim.addAnimatorListener(HideAnimationListener(anim))
                        return
                    }
                }
                hideAnim(anim)
            }
        } else {
            hideAnim(anim)
        }
    }

    /**
     * Example: an old sortScore of 5 and a new one of 3 drops the update; when either score is
     * null the update is accepted.
     */
    fun setIncome(newIncome: IncomeInfo?) {
        val old = income
        val oldScore = old?.sortScore
        val newScore = newIncome?.sortScore
        // 如果新分数小于旧分数, 直接丢弃
        if ((newScore != null && oldScore != null) && (oldScore > newScore)) {
            return
        }
        income = newIncome
        currentInfo?.micIncomeInfo = newIncome

        // The badge shows only for a non-zero type no greater than GET_GIFT_SCORE.type; a null
        // income or any other type hides it.
        if (newIncome != null && newIncome.type != 0 && newIncome.type <= GiftTier.GET_GIFT_SCORE.type) {
            incomeView.visibility = VISIBLE
            incomeView.text = newIncome.getFormattedNum()
            var incomeIconId: Int? = null
            if (newIncome.type == GiftTier.WIN_GEM.type) {
                incomeIconId = R.mipmap.ic_mic_seat_diamond
            } else if (newIncome.type == GiftTier.GOLDEN_BEANS.type) {
                incomeIconId = R.mipmap.ic_mic_seat_masonry
            } else if (newIncome.type == GiftTier.SEND_GIFT_SCORE.type) {
                // A checked income with num above 0 picks the alternate icon; otherwise the plain
                // icon for the same type is used.
                if ((newIncome.checked && newIncome.num > 0)) {
                    incomeIconId = R.mipmap.icon_pick_me_get_gift_1
                } else {
                    incomeIconId = R.mipmap.icon_pick_me_get_gift
                }
            } else if (newIncome.type == GiftTier.GET_GIFT_SCORE.type) {
                if ((newIncome.checked && newIncome.num > 0)) {
                    incomeIconId = R.mipmap.icon_pick_me_send_gift_1
                } else {
                    incomeIconId = R.mipmap.icon_pick_me_send_gift
                }
            }
            // A type within range but matching none of the four keeps whatever icon the badge
            // already had.
            if (incomeIconId != null) {
                incomeView.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawableById(incomeIconId), null, null, null)
            }
            return
        }
        incomeView.visibility = GONE
    }

    /**
     * The anchor flag passed to updateCashLevel is true for the three anchor type values, and the
     * threshold comes from AppPreferences.
     */
    private fun setDisplayLevel(levelInfo: DisplayLevelInfo) {
        if (this.displayLevelInfo == levelInfo) {
            return
        }

        this.displayLevelInfo = levelInfo

        val view = avatarView
        val displayLevel = levelInfo.displayLevel
        val type = levelInfo.type
        view.updateCashLevel(displayLevel,
            AppPreferences.displayLevelThreshold,
            type == "t_anchor" || type == "c_anchor" || type == "l_anchor")
    }

    private fun setMicStatus(info: QuataTixUserInfo?) {
        // The muted icon shows only when soundStatus is "off"; a null user or any other status
        // hides it.
        banMicIcon.visibility = if (info?.soundStatus == "off") VISIBLE else GONE
    }

    /**
     * Value holder compared by level and type, so setDisplayLevel redraws only when one of them
     * changes.
     */
    class DisplayLevelInfo(val displayLevel: Int, val type: String) {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(LiveRegionType.stripNoiseChars(
                "Dis\$pla%yLe&vel'Inf(o(d)isp*lay+Lev,el="
            )).append(displayLevel)
            sb.append(LiveRegionType.stripNoiseChars(
                ", u\$typ%e="
            )).append(type)
            sb.append(')')
            return sb.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DisplayLevelInfo) return false
            return displayLevel == other.displayLevel && type == other.type
        }

        override fun hashCode(): Int {
            return displayLevel * 31 + type.hashCode()
        }
    }

    /**
     * Hides the animation at the end of the current cycle or at its next repeat, so a looping
     * animation stops on a cycle boundary; hideAnim then removes this listener with all others.
     */
    private class HideAnimationListener(private val view: LottieAnimationView) : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
        }

        override fun onAnimationEnd(p0: Animator) {
            hideAnim(view)
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
            hideAnim(view)
        }

    }

    /**
     * All five fields take part in equality, so a change to the frame alone also triggers a new
     * avatar update; this depends on BagResItem's own equality.
     */
    class AvatarInfo(val avatarUrl: String?, val avatarFrame: BagResItem?, val micStatus: String?, val isOwner: Boolean, val seatRole: String?) {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(LiveRegionType.stripNoiseChars(
                "Ava\$tar%Inf&o(a'vat(arU)rl="
            )).append(avatarUrl)
            sb.append(LiveRegionType.stripNoiseChars(
                ", a\$vat%arF&ram'e="
            )).append(avatarFrame)
            sb.append(LiveRegionType.stripNoiseChars(
                ", m\$icS%tat&us="
            )).append(micStatus)
            sb.append(LiveRegionType.stripNoiseChars(
                ", i\$sOw%ner&Lea've="
            )).append(isOwner)
            sb.append(LiveRegionType.stripNoiseChars(
                ", m\$icS%eat&Rol'e="
            )).append(seatRole)
            sb.append(')')
            return sb.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AvatarInfo) return false

            if (avatarUrl != other.avatarUrl) return false
            if (avatarFrame != other.avatarFrame) return false
            if (micStatus != other.micStatus) return false
            if (isOwner != other.isOwner) return false
            if (seatRole != other.seatRole) return false

            return true
        }

        override fun hashCode(): Int {
            var result = avatarUrl?.hashCode() ?: 0
            result = 31 * result + (avatarFrame?.hashCode() ?: 0)
            result = 31 * result + (micStatus?.hashCode() ?: 0)
            result = 31 * result + isOwner.hashCode()
            result = 31 * result + (seatRole?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Value holder compared by role and seat index for setTopStartTag.
     */
    class TopStartTag(val role: String?, val index: Int) {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(LiveRegionType.stripNoiseChars(
                "Top\$Sta%rtT&ag('rol(e="
            )).append(role)
            sb.append(LiveRegionType.stripNoiseChars(
                ", m\$icI%d="
            )).append(index)
            sb.append(')')
            return sb.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopStartTag) return false

            if (role != other.role) return false
            if (index != other.index) return false

            return true
        }

        override fun hashCode(): Int {
            var result = role?.hashCode() ?: 0
            result = 31 * result + index
            return result
        }
    }

    companion object {
        @JvmStatic
        fun applyAvatarFrame(view: RoomVideoPartyMicRegionView, info: AvatarInfo) {
            val avatarFrame = info.avatarFrame
            if (avatarFrame != null && avatarFrame.canWear()) {
                if (avatarFrame.rscType == "svga") {
                    view.avatarView.setAvatar(avatarFrame.rscUrl, avatarFrame.rscType)
                } else if (avatarFrame.rscType == "svga" || avatarFrame.rscType == "mp4") {

                    val logTag = LiveRegionType.stripNoiseChars(
                        "Roo\$mVi%deo&Par'tyM(icR)egi*onV+iew")
                    val sb = StringBuilder()
                    sb.append(LiveRegionType.stripNoiseChars(
                        "loa\$dAv%ata&rFr'ame( no)t s*upp+ort, rs-cTy.pe="
                    )).append(avatarFrame.rscType)
                    AppLogger.error(logTag, sb.toString())
                    view.avatarView.stopSvga()
                } else {
                    view.avatarView.hideSvgaFrame()
                    ImageLoader.loadSimpleWithCallbacks(
                        view.avatarView.context,
                        view.avatarView.avatarFrameImage,
                        avatarFrame.rscUrl,
                        AvatarRefreshAction(view),
                        AvatarFrameSetter(view))
                }
            } else {
                view.avatarView.stopSvga()
            }
        }

        @JvmStatic
        fun hideAnim(view: LottieAnimationView) {
            view.removeAllAnimatorListeners()
            view.cancelAnimation()
            view.setVisibility(View.INVISIBLE)
        }
    }
}
