/*
 * Renders one mic seat's widgets from its status strings and profile data. bindSeat stores a
 * DecorationInfo tag on the avatar view, then either sets a fixed image or hands off to
 * bindAvatar. bindAvatar replaces that tag, loads the avatar asynchronously and, on success, calls
 * applyAvatarFrame to load the frame. Every async callback reads the tag back and compares URLs,
 * so a late result for a view that has since been rebound to another seat or user is dropped. The
 * name, owner label, gem counter, speaking animation and big emoji are each bound by their own
 * method, and these share no state.
 */
package app.avatar2

import android.view.View
import android.widget.TextView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import codec.StringCodec
import com.airbnb.lottie.LottieAnimationView
import app.imageload.ImageLoader
import io.agora.rtc2.IRtcEngineEventHandler
import app.live.model2.EmojiItem
import app.live.model2.GiftTier
import app.live.model2.IncomeInfo
import app.live.model2.UserAvatarInfo
import app.prefs.AppPreferences
import app.misc.ViewUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import viewext.setInvisible
import app.diagnostics.setVisible
import app.wrapper.ValueWrapper

/**
 * Binds the mic-seat widgets (avatar, name, gem, speaking animation, big emoji)
 * of a single seat.
 */
object MicSeatRenderer {

    /**
     * Passes true to setInvisible only when the seat is empty and the role is owner. For example,
     * ("owner", "empty") gives true, while ("owner", "taken") or any null argument gives false.
     */
    @JvmStatic fun bindOwnerLabel(
        tvOwner: TextView,
        micRole: String?,
        status: String?
    ) {
        val isSelf =
            status == "empty" && micRole == "owner"
        tvOwner.setInvisible(isSelf)
    }

    /**
     * The caller chooses the path with empty: true shows a placeholder with no frame, false starts
     * a network load that also applies the frame.
     */
    fun bindAvatar(
        avatarImg: AvatarImageView,
        idx: Int,
        profile: UserAvatarInfo?,
        status: String,
        empty: Boolean
    ) {
        // This tag replaces the frame-less one bindSeat set, so it is the value later callbacks
        // compare against.
        val detail = DecorationInfo(rscUrl = profile?.avatarUrl, avatarFrame = profile?.avatarFrame)
        avatarImg.setTag(R.id.mic_avatar_id, detail)
        AppLogger.debug(
            StringCodec.stripNoiseChars("Mic\$Sea%tBi&ndi'ng"),
            StringBuilder()
                .append(StringCodec.stripNoiseChars("Ava\$tar%Ima&geV'iew( mi)cId*="))
                .append(idx)
                .append(StringCodec.stripNoiseChars(" mi\$cSt%atu&s="))
                .append(status)
                .append(StringCodec.stripNoiseChars(" av\$ata%rFr&ame'="))
                .append(profile?.avatarFrame)
                .toString()
        )

        // The empty path returns before applyAvatarFrame, so an empty owner seat never gets a
        // frame drawn.
        if (empty) {
            AvatarImageView.showPlaceholder(
                avatarImg,
                profile?.avatarUrl,
                ValueWrapper(R.mipmap.avatar_default_round)
            )
            return
        }
        // The callbacks below can run after the view has been rebound, which is why each one
        // re-reads the tag instead of using the detail captured above.
        ImageLoader.loadSimpleWithCallbacks(
            avatarImg.getContext(),
            avatarImg.avatarImage,
            profile?.avatarUrl,
            onLoadFailed = {
                val detail = avatarImg.getTag(R.id.mic_avatar_id) as DecorationInfo
                AppLogger.warn(
                    StringCodec.stripNoiseChars("Mic\$Sea%tBi&ndi'ng"),
                    StringBuilder()
                        .append(StringCodec.stripNoiseChars("onL\$oad%Fai&led' mi(cId)="))
                        .append(idx)
                        .append(" mi\$cSt%atu&s=")
                        .append(status)
                        .append(" av\$ata%rUr&l=")
                        .append(profile?.avatarUrl).toString()
                )
                if (profile?.avatarUrl != detail.rscUrl) return@loadSimpleWithCallbacks
                if (profile?.avatarUrl == detail.rscUrl &&
                    (status == "empty" ||
                            status == "taken")
                ) {
                    // Reached only if the URL still matches the tag and the status is "empty" or
                    // "taken". A failed load then falls back to the default round avatar, but the
                    // frame is still applied.
                    avatarImg.setImageResource(R.mipmap.avatar_default_round)
                    applyAvatarFrame(detail, profile, avatarImg)
                } else if (status == "lock") {
                    // A "lock" status that reaches here shows the ban icon, and no frame is
                    // applied.
                    avatarImg.setImageResource(R.mipmap.ic_mic_seat_avatar_ban_mic)
                } else {
                    // Any other status gets the plain seat icon.
                    avatarImg.setImageResource(R.mipmap.ic_default_mic_seat)
                }
            },
            onResourceReady = { drawable ->
                val detail = avatarImg.getTag(R.id.mic_avatar_id) as DecorationInfo
                if (profile?.avatarUrl == detail.rscUrl) {
                    // Suppose the seat is rebound from user A to user B before A's image arrives.
                    // The tag then holds B's URL, so A's drawable is ignored.
                    avatarImg.avatarImage.setImageDrawable(drawable)
                    applyAvatarFrame(detail, profile, avatarImg)
                }
            }
        )
    }

    /**
     * Has three outcomes. A null or unwearable frame stops the SVGA. An "svga" frame type goes to
     * setAvatar. Any other type loads as a static image, unless the profile's frame type is "svga"
     * or "mp4". For example, "png" loads statically, while "mp4" only logs and stops the SVGA.
     */
    fun applyAvatarFrame(
        detail: DecorationInfo,
        profile: UserAvatarInfo?,
        avatarImg: AvatarImageView
    ) {
        val avatarFrame = detail.avatarFrame
        if (avatarFrame != null && avatarFrame.canWear()) {
            if (avatarFrame.rscType == "svga") {
                avatarImg.setAvatar(avatarFrame.rscUrl, avatarFrame.rscType)
                return
            }

            if (!(profile?.avatarFrame?.rscType == "svga" || profile?.avatarFrame?.rscType == "mp4")) {
                // Hides any animated frame first so it doesn't overlap the static frame image.
                avatarImg.hideSvgaFrame()
                ImageLoader.loadSimpleWithCallbacks(
                    avatarImg.getContext(),
                    avatarImg.avatarFrameImage,
                    avatarFrame.rscUrl,
                    onLoadFailed = {
                        val current = avatarImg.getTag(R.id.mic_avatar_id) as DecorationInfo
                        if (current.avatarFrame?.rscUrl == avatarFrame.rscUrl) {
                            // Stops the SVGA only while the tag still names this frame URL, so a
                            // newer binding's frame is left alone.
                            avatarImg.stopSvga()
                        }
                    },
                    onResourceReady = { drawable ->
                        val current = avatarImg.getTag(R.id.mic_avatar_id) as DecorationInfo
                        if (current.avatarFrame?.rscUrl == avatarFrame.rscUrl) {
                            // The same URL guard as the failure path keeps a stale frame drawable
                            // from overwriting the current one.
                            avatarImg.avatarFrameImage.setImageDrawable(drawable)
                        }
                    }
                )
            } else {
                // Reaching this branch means profile?.avatarFrame?.rscType matched "svga" or
                // "mp4", so profile is non-null here.
                AppLogger.warn(
                    StringCodec.stripNoiseChars("Mic\$Sea%tBi&ndi'ng"),
                    StringCodec.stripNoiseChars("loa\$dAv%ata&rFr'ame( no)t s*upp+ort, rs-cTy.pe=") + profile!!.avatarFrame?.rscType
                )
                avatarImg.stopSvga()
            }
        } else {
            // A missing or unwearable frame stops any running SVGA.
            avatarImg.stopSvga()
        }
    }

    /**
     * Entry point for a seat. A null idx is passed on as 0. The level badge is updated after the
     * avatar branch and doesn't depend on it.
     */
    @JvmStatic fun bindSeat(
        avatarImg: AvatarImageView,
        idx: Int?,
        profile: UserAvatarInfo?,
        status: String?,
        micRole: String?,
        vipLevel: Int?,
        streamType: String?
    ) {
        // Resetting the tag before branching makes pending callbacks from the previous binding
        // fail their URL check, even in the lock and default branches that load nothing, unless
        // the new URL is identical.
        avatarImg.setTag(R.id.mic_avatar_id, DecorationInfo(rscUrl = profile?.avatarUrl))
        // Any status matching none of the branches gets the default seat image.
        when (status) {
            StringCodec.stripNoiseChars("emp\$ty") -> {
                if (micRole == "owner") {
                    // Only the owner's empty seat goes through bindAvatar, with empty=true. Other
                    // empty seats show the default seat icon.
                    bindAvatar(avatarImg, idx ?: 0, profile, status!!, true)
                } else {
                    avatarImg.setImageResource(R.mipmap.ic_default_mic_seat)
                }
            }

            StringCodec.stripNoiseChars("tak\$en") -> {
                // An occupied seat goes through the full async load, including its frame.
                bindAvatar(avatarImg, idx ?: 0, profile, status!!, false)
            }

            StringCodec.stripNoiseChars("loc\$k") -> {
                avatarImg.setImageResource(R.mipmap.ic_mic_seat_avatar_ban_mic)
            }

            else -> {
                avatarImg.setImageResource(R.mipmap.ic_default_mic_seat)
            }
        }

        // If either value is null, the badge is left as it was.
        if (vipLevel != null && streamType != null) {
            // Only these three stream types count as anchor for the badge.
            val isAnchor = streamType == "t_anchor" ||
                    streamType == "c_anchor" ||
                    streamType == "l_anchor"

            avatarImg.updateCashLevel(vipLevel, AppPreferences.displayLevelThreshold, isAnchor)
        }
    }

    /**
     * Each matched role sets the nickname at full alpha and returns early. Only the owner and
     * manager branches add a left icon.
     */
    @JvmStatic fun bindSeatName(
        tvName: TextView,
        profile: UserAvatarInfo?,
        micRole: String?,
        nameShadow: Int?
    ) {
        if (micRole != null) {
            when (micRole) {
                StringCodec.stripNoiseChars("anc\$hor") -> {
                    tvName.setText(profile?.nickname)
                    tvName.setAlpha(1f)
                    tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    return
                }

                StringCodec.stripNoiseChars("use\$r") -> {
                    tvName.setText(profile?.nickname)
                    tvName.setAlpha(1f)
                    tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    return
                }

                StringCodec.stripNoiseChars("own\$er") -> {
                    tvName.setText(profile?.nickname)
                    tvName.setAlpha(1f)
                    tvName.setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtils.getDrawableById(R.mipmap.ic_mic_seat_room_owner),
                        null,
                        null,
                        null
                    )
                    return
                }

                StringCodec.stripNoiseChars("man\$age%r") -> {
                    tvName.setText(profile?.nickname)
                    tvName.setAlpha(1f)
                    tvName.setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtils.getDrawableById(R.mipmap.ic_mic_seat_room_admin),
                        null,
                        null,
                        null
                    )
                    return
                }
            }
        }
        // Reached only when micRole is null or matches none of the four branches. Any profile with
        // a non-blank role still shows the nickname, while everything else shows nameShadow at 0.4
        // alpha.
        if (profile != null && micRole != null && !micRole.isBlank()) {
            tvName.setText(profile.nickname)
            tvName.setAlpha(1f)
        } else {
            tvName.setText(nameShadow.toString())
            tvName.setAlpha(0.4f)
        }
        // Clearing drawables here stops a reused view from keeping an owner or admin icon.
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * A null status, type 0 or a type above GOLDEN_BEANS.type hides the counter. A type inside
     * that range that equals neither tier's type is also hidden, further down.
     */
    fun bindGem(tvCoins: TextView, status: IncomeInfo?) {
        if (status == null || status.type == 0 ||
            status.type > GiftTier.GOLDEN_BEANS.type
        ) {
            ViewUtils.makeInvisible(tvCoins)
            return
        }

        val iconRes = when (status.type) {
            GiftTier.WIN_GEM.type -> R.mipmap.ic_mic_seat_diamond
            GiftTier.GOLDEN_BEANS.type -> R.mipmap.ic_mic_seat_masonry
            else -> null
        }

        if (iconRes != null) {
            // The text is set before the view becomes visible, so stale text from a previous
            // binding isn't shown.
            tvCoins.setText(status.getFormattedNum())
            ViewUtils.makeVisible(tvCoins)
            tvCoins.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtils.getDrawableById(iconRes),
                null,
                null,
                null
            )
        } else {
            ViewUtils.makeInvisible(tvCoins)
        }
    }

    /**
     * Toggle the speaking Lottie animation: a volume above zero starts it,
     * the "off" operation stops and hides it.
     */
    @JvmStatic fun bindSpeakingAnimation(
        lottieView: LottieAnimationView,
        operation: String,
        volumeInfo: IRtcEngineEventHandler.AudioVolumeInfo?,
        status: String
    ) {
        if (operation == "off") {
            lottieView.removeAllAnimatorListeners()
            lottieView.cancelAnimation()
            ViewUtils.makeGone(lottieView)
            return
        }

        val drawable = lottieView
        val throwaway = lottieView

        // The animation restarts only if it isn't running or the view isn't visible, so repeated
        // volume callbacks don't restart it. Listeners are removed so one attached during silence
        // no longer acts.
        if (volumeInfo != null && volumeInfo.volume > 0) {
            if (!drawable.isAnimating() || lottieView.getVisibility() != View.VISIBLE) {
                ViewUtils.makeVisible(lottieView)
                lottieView.playAnimation()
            }
            throwaway.removeAllAnimatorListeners()
        } else if (drawable.isAnimating() && status == "taken" && operation == "on") {
            val listener = LottieHideListener(lottieView)
            throwaway.addAnimatorListener(listener)
        } else {
            // Any other silent case stops the animation and removes the view from layout.
            throwaway.removeAllAnimatorListeners()
            lottieView.cancelAnimation()
            ViewUtils.makeGone(lottieView)
        }
    }

    /**
     * Plays the big emoji on a taken seat. The listener only changes the view's
     * visibility while its tag still belongs to the same [opcode].
     */
    @JvmStatic fun bindBigEmoji(
        emojiView: AnimEffectView,
        status: String,
        emoji: EmojiItem?,
        opcode: String
    ) {
        // A seat that isn't taken always stops playback and hides the view, even when emoji is
        // null.
        if (status != "taken") {
            emojiView.stopPlayback()
            setVisible(emojiView, false)
            return
        }

        // With no emoji, the view and its current playback are left untouched.
        if (emoji == null) {
            return
        }

        // The opcode in this tag is what the listener compares with the tag's rscType. Callbacks
        // belonging to an earlier binding with a different opcode therefore change nothing.
        val info = DecorationInfo(opcode)
        emojiView.setTag(R.id.mic_big_emoji_id, info)

        emojiView.listener = object : AnimEffectView.AnimListener {
            override fun onStop() {
                val id = emojiView.getTag(R.id.mic_big_emoji_id) as DecorationInfo
                if (opcode == id.rscType) {
                    // The stop callback makes the view visible, while completion hides it.
                    setVisible(emojiView, true)
                }
            }

            override fun onStart2() {
            }

            override fun onError() {
            }

            override fun onComplete() {
                val id = emojiView.getTag(R.id.mic_big_emoji_id) as DecorationInfo
                if (opcode == id.rscType) {
                    setVisible(emojiView, false)
                }
            }
        }

        // Stops any current emoji first so the new one starts from the beginning.
        if (emojiView.isPlaying) {
            emojiView.stopPlayback()
        }
        // The playback key is the gifUrl's hash code as a string, so the same URL always gives the
        // same key.
        emojiView.startPlayback(1, emoji.gifUrl.hashCode().toString(), emoji.gifUrl, false)
    }
}
