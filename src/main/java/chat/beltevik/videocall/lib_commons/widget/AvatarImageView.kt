/*
 * Shows an avatar image inside an optional decoration frame, with an optional level label. The
 * avatar image goes through loadImage, which falls back to a placeholder resolved from a
 * DrawableSource. The frame URL and kind are stored, and refreshAvatar then shows the frame either
 * as an animation (kind "svga") or as a circle-cropped still image. updateCashLevel builds the
 * level label once, sizes it from the avatar's laid-out width, and only restyles it on later
 * calls. Every loadAvatar, showPlaceholder and companion overload only renames or drops parameters
 * before reaching the main loadAvatar or loadAvatarWithoutFrame.
 */
package chat.beltevik.videocall.lib_commons.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import appcontext.AppContext
import chat.beltevik.videocall.R
import com.bumptech.glide.Glide
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper
import common.dpFloatToPx
import app.imageload.ImageLoader as ImageLoaders
import com.bumptech.glide.load.resource.bitmap.CircleCrop as ExtendedHierarchy
import app.wrapper.ValueWrapper as DrawableSource
import strings.StringCodec
import app.ui4.RoundedOutlineProvider as Anchor
import app.ui5.AvatarRefresher
import app.ui5.AvatarReleaseHandler
import app.util3.AppLogger
import app.util3.DensityUtils
import app.misc.gone
import app.misc.invisible
import app.misc.visible

class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayoutWrapper(context, attrs, defStyleAttr) {

    /**
     * The form the Java rank row (live.view.RoomConsumeCoinsRankRowView) builds it by: context,
     * attributes, then Kotlin's default-argument mask (bit 1: attributes, bit 2: style take their
     * defaults) and the style.
     */
    constructor(context: Context, attrs: AttributeSet?, mask: Int, defStyleAttr: Int) : this(
        context,
        if (mask and 0x2 != 0) null else attrs,
        if (mask and 0x4 != 0) 0 else defStyleAttr,
    )

    /**
     * Bound once in init from R.layout.view_avatar, so these views exist before any other method
     * runs.
     */
    val avatarImage: ImageView
    val avatarFrameImage: ImageView
    val avatarFrameSvga: AnimEffectView
    private val cashLevelContainer: FrameLayout
    /**
     * Used when the label is created. Setting it later resizes an existing label at once; before
     * the label exists, only the stored value changes.
     */
    var cashLevelTextSizeDp = 9f
        set(value) {
            field = value
            cashLevelView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value)
        }

    /**
     * Resolved on each load call from the DrawableSource: an Int is looked up as a drawable
     * resource, a Drawable is used as is, and anything else gives null. loadImage reuses it for
     * empty URLs and in its first callback.
     */
    private var placeholder: Drawable? = null
    /**
     * True when the stored frame URL is non-blank; refreshAvatar hides the whole frame when it is
     * false. setImageResource clears it without clearing avatarUrl.
     */
    private var hasAvatarUrl = false
    /**
     * Frame URL of the last started animation. Together with the animator's playing flag, it keeps
     * refreshAvatar from restarting the same animation. It is never cleared, so a stopped frame
     * with the same URL starts again.
     */
    private var lastSvgaKey: String? = null
    private var avatarType: String? = null
    private var avatarUrl: String? = null

    private var cashLevelView: TextViewWrapper? = null
    private var pendingCashLevel: Runnable? = null

    /**
     * Share of the parent given to the avatar image in each direction. It is read only in init, so
     * later assignments don't resize the image.
     */
    var frameBoxRatio = 0.74f
    /**
     * Share of the avatar image's laid-out width used as the level label's width.
     */
    private val avatarScale = 0.652f

    /**
     * One circle-crop transform, created on first use and shared by every still-frame load of this
     * view.
     */
    private val circleCrop by lazy { ExtendedHierarchy() }
    init {
        LayoutInflaters.from(context)
            .inflate(R.layout.view_avatar, this, true)
        avatarImage = findViewById(R.id.avatar)
        avatarFrameImage = findViewById(R.id.avatar_frame_image)
        avatarFrameSvga = findViewById(R.id.avatar_frame_svga)
        cashLevelContainer = findViewById(R.id.flCashLevel)

        // Sets the avatar's percent match constraints to frameBoxRatio, e.g. 74px each way in a
        // 100px parent with the default 0.74.
        val lp = avatarImage.layoutParams as ConstraintLayout.LayoutParams
        lp.matchConstraintPercentWidth = frameBoxRatio
        lp.matchConstraintPercentHeight = frameBoxRatio
        avatarImage.layoutParams = lp
    }

    /**
     * Loads url with withPlaceholder false, so the placeholder is not passed to the loader. It
     * still shows for an empty URL or in the first callback. Both frame views are hidden, but
     * hasAvatarUrl and the stored frame URL are kept, so a later refreshAvatar can show the old
     * frame again.
     */
    fun loadAvatarWithoutFrame(url: String?, placeholder: DrawableSource? = null) {
        val source = placeholder?.value
        this.placeholder = (source as? Int)?.let { AppCompatResources.getDrawable(context, it) } ?: source as? Drawable

        loadImage(url, 0f, false, AvatarReleaseHandler(this))
        avatarFrameImage.gone()
        avatarFrameSvga.apply {
            gone()
            playing = false
        }
        AppLogger.d(
            StringCodec.decode("Ava\$tar%Ima&geV'iew"),
            StringCodec.decode("onA\$vat%arB&oxC'han(ge )onl*ySe+tAv,ata-r")
        )
    }

    /**
     * [loadAvatar] under the parameter names the rank lists and the anchor card pass: the avatar
     * image, its frame and the frame's kind, and the placeholder (under any of its names; the gift
     * banner passes it as default).
     */
    fun loadAvatar(
        avatarUrl: String?,
        avatarFrameUrl: String?,
        avatarFrameType: String?,
        placeholder: DrawableSource? = null,
        defaultAvatar: DrawableSource? = null,
        default: DrawableSource? = null
    ) = loadAvatar(
        url = avatarUrl,
        avatarUrl = avatarFrameUrl,
        avatarType = avatarFrameType,
        placeholder = placeholder ?: defaultAvatar ?: default
    )

    /**
     * The avatar, its frame, the frame's kind and the placeholder, all given (as the private room's
     * stage passes them): with no default left unused it is picked over the two forms above, which
     * both fit such a call.
     */
    fun loadAvatar(avatarUrl: String?, avatarFrameUrl: String?, avatarFrameType: String?, placeholder: DrawableSource?) =
        loadAvatar(url = avatarUrl, avatarUrl = avatarFrameUrl, avatarType = avatarFrameType, placeholder = placeholder)

    /**
     * Main load: url goes into the avatar image, while avatarUrl and avatarType are only stored
     * for the frame, which this method does not redraw directly. A null radius counts as 0, and a
     * null url becomes an empty string, so the placeholder is shown.
     */
    fun loadAvatar(
        url: String? = null,
        avatarUrl: String? = null,
        avatarType: String? = null,
        radius: Float? = 0f,
        placeholder: DrawableSource? = null,
        withPlaceholder: Boolean = true
    ) {
        val source = placeholder?.value
        this.placeholder = (source as? Int)?.let { AppCompatResources.getDrawable(context, it) } ?: source as? Drawable

        this.hasAvatarUrl = !avatarUrl.isNullOrBlank()
        this.avatarType = avatarType
        this.avatarUrl = avatarUrl

        loadImage(url.orEmpty(), radius ?: 0f, withPlaceholder, AvatarRefresher(this))
    }

    fun updateCashLevel(level: Int, minLevelToShow: Int, isOwner: Boolean) {
        // Negative thresholds are raised to 0. For example, level 0 with minLevelToShow -3 shows
        // the label, while level 2 with minimum 5 hides the container.
        val minLevel = maxOf(0, minLevelToShow)
        cashLevelContainer.visibility = if (level >= minLevel) VISIBLE else GONE

        if (level >= minLevel) {
            cashLevelView?.let { styleCashLevelText(level, it, isOwner) }
                ?: run {
                    // Only the latest label creation waiting for layout is kept.
                    cashLevelContainer.removeCallbacks(pendingCashLevel)
                    // Anchor supplies the container's outline, and clipToOutline makes the label
                    // clip to it.
                    cashLevelContainer.outlineProvider = Anchor()
                    cashLevelContainer.clipToOutline = true

                    // The label width depends on the avatar width, so wait for layout if needed
                    if (avatarImage.width == 0) {
                        // The Runnable is posted to the container's queue and kept in
                        // pendingCashLevel so the next call can remove it.
                        pendingCashLevel = Runnable { addCashLevelText(level, isOwner) }.also { cashLevelContainer.post(it) }
                    } else addCashLevelText(level, isOwner)
                }
        }
    }

    /**
     * Builds the single-line, centred label and adds it at the container's bottom centre. Its
     * width is avatarScale of the avatar's current width, and its height is 0.467 of that width.
     * For example, a 100px avatar gives a 65px by 30px label (65 × 0.467 = 30.355, truncated).
     */
    private fun AvatarImageView.addCashLevelText(level: Int, isOwner: Boolean) {
        val levelText = TextViewWrapper(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, cashLevelTextSizeDp)

            setTextColor(context.getColor(R.color.white))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.MARQUEE
            gravity = Gravity.CENTER
        }

        val logoWidth = (avatarImage.width * avatarScale).toInt()
        styleCashLevelText(level, levelText, isOwner)

        val params = FrameLayout.LayoutParams(
            logoWidth,
            (logoWidth * 0.467f).toInt(),
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        )

        cashLevelContainer.addView(levelText, params)
        // Stored last, so updateCashLevel restyles this label from now on instead of adding
        // another.
        cashLevelView = levelText
    }

    /**
     * Stores a new frame and redraws it at once, leaving the avatar image untouched.
     */
    fun setAvatar(url: String?, type: String?) {
        hasAvatarUrl = !url.isNullOrBlank()
        avatarUrl = url
        avatarType = type

        refreshAvatar()
    }

    /**
     * Shows a local image and hides the frame. hasAvatarUrl goes false, so a later refreshAvatar
     * keeps the frame hidden until a new frame URL is stored.
     */
    fun setImageResource(resId: Int) {
        hasAvatarUrl = false
        avatarImage.setImageResource(resId)
        avatarImage.visible()
        avatarFrameImage.gone()
        avatarFrameSvga.apply {
            gone()
            playing = false
        }
        AppLogger.d(
            StringCodec.decode("Ava\$tar%Ima&geV'iew"),
            StringCodec.decode("onA\$vat%arB&oxC'han(ge )set*Ima+geR,eso-urc.e")
        )
    }

    /**
     * Null, empty or blank URLs skip the loader: the placeholder (possibly null) is shown and
     * callback gets true at once. Otherwise, radius is converted from dp to px, and the
     * placeholder is passed only when withPlaceholder is set. The first lambda shows the
     * placeholder and reports false; the second shows the delivered drawable and reports true.
     */
    fun loadImage(
        url: String?,
        radius: Float,
        withPlaceholder: Boolean,
        callback: (Boolean) -> Unit
    ) {
        if (url.isNullOrEmpty() || url.isBlank()) {
            avatarImage.setImageDrawable(placeholder)
            callback(true)
        } else {
            ImageLoaders.loadWithCallbacks(
                AppContext.application,
                avatarImage,
                url,
                DensityUtils.dpToPx(context, radius).toFloat(),
                if (withPlaceholder) placeholder else null,
                0,
                {
                    avatarImage.setImageDrawable(placeholder)
                    callback(false)
                },
                {
                    avatarImage.setImageDrawable(it)
                    callback(true)
                }
            )
        }
    }

    /**
     * Sets the label's text and a new background with 24dp rounded top corners and square bottom
     * corners, coloured by isOwner. A null levelText is left unchanged.
     */
    fun styleCashLevelText(
        level: Int,
        levelText: TextViewWrapper?,
        isOwner: Boolean
    ) {
        val radius = dpFloatToPx(24f)
        val bgColorRes = if (isOwner) R.color.color_B461FF else R.color.color_737AFF
        val bgColor = context.getColor(bgColorRes)

        levelText?.text = StringCodec.decode("Lv") + level
        levelText?.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(
                radius, radius, // top-left
                radius, radius, // top-right
                0f, 0f, // bottom-right
                0f, 0f  // bottom-left
            )
            color = ColorStateList.valueOf(bgColor)
        }
    }

    /**
     * Switches the frame to the still image and marks the animation not playing. Unlike stopSvga,
     * it never calls stopPlayback.
     */
    fun hideSvgaFrame() {
        avatarFrameImage.visible()
        avatarFrameSvga.gone()
        avatarFrameSvga.playing = false
    }

    /**
     * Chooses the frame's form from hasAvatarUrl, avatarType and avatarUrl, checked in that order.
     */
    fun refreshAvatar() {
        AppLogger.d(
            StringCodec.decode("Ava\$tar%Ima&geV'iew"),
            StringCodec.decode("onA\$vat%arB&oxC'han(ge )ava*tar+Box,Typ-e=") + avatarType +
                StringCodec.decode(" ne\$edS%how&Fra'meB(ox=") + hasAvatarUrl
        )

        when {
            // No frame URL: playback is stopped and both frame views are hidden, whatever the
            // kind.
            !hasAvatarUrl -> {
                avatarFrameSvga.stopPlayback()
                avatarFrameImage.gone()
                avatarFrameSvga.gone()
            }

            avatarType == "svga" -> {
                avatarFrameSvga.visible()
                // INVISIBLE rather than GONE keeps the still image's place in the layout while the
                // animation shows.
                avatarFrameImage.invisible()
                avatarUrl?.let {
                    // The same URL already playing is left alone. A different URL first stops the
                    // running animation; the URL is then recorded and started, with its hashCode
                    // string as the second argument.
                    if (lastSvgaKey == it && avatarFrameSvga.playing) {
                        AppLogger.d(
                            StringCodec.decode("Ava\$tar%Ima&geV'iew"),
                            StringCodec.decode("pla\$ySv%gaA&vat'arB(ox )isP*lay+ing")
                        )
                    } else {
                        if (lastSvgaKey != it && avatarFrameSvga.playing) {
                            avatarFrameSvga.stopPlayback()
                            AppLogger.d(
                                StringCodec.decode("Ava\$tar%Ima&geV'iew"),
                                StringCodec.decode("pla\$ySv%gaA&vat'arB(ox )sto*pAn+ima,tio-n")
                            )
                        }
                        lastSvgaKey = it
                        avatarFrameSvga.startPlayback(
                            1,
                            it.hashCode().toString(),
                            it,
                            false
                        )
                    }
                }
            }

            else -> {
                hideSvgaFrame()
                AppLogger.d(
                    StringCodec.decode("Ava\$tar%Ima&geV'iew"),
                    StringCodec.decode("onA\$vat%arB&oxC'han(ge )sho*wAv+ata,rBo-x f.als/e")
                )
                // Any other kind, including null, loads avatarUrl circle-cropped into the still
                // frame image. Glide is bound to the application context here, not to this view's
                // screen.
                Glide.with(AppContext.application).load(avatarUrl).transform(circleCrop).into(avatarFrameImage)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Hides both frame views; playback is stopped only when the stored kind is svga.
     */
    fun stopSvga() {
        avatarFrameImage.gone()
        avatarFrameSvga.gone()
        if (avatarType == "svga") {
            avatarFrameSvga.apply {
                playing = false
                stopPlayback()
            }
        }
        AppLogger.d(
            StringCodec.decode("Ava\$tar%Ima&geV'iew"),
            StringCodec.decode("onA\$vat%arB&oxC'han(ge )gon*eAv+ata,rFr-ame")
        )
    }

    /**
     * Entry points called from Java. Each forwards to an instance method, and any defaultsMask it
     * takes has no effect.
     */
    companion object {
        /**
         * Loads [url] into [view] without a frame, with [placeholder] shown while it loads or when
         * it is empty (the owner's seat); [defaultsMask] is the call's defaults mask, which leaves
         * nothing to default here.
         */
        @JvmStatic
        fun showPlaceholder(view: AvatarImageView, url: String?, placeholder: DrawableSource?, defaultsMask: Int = 0) =
            view.loadAvatarWithoutFrame(url, placeholder)

        /** [showPlaceholder] in the form the rank row view calls it from Java (its defaults mask last). */
        @JvmStatic
        @JvmName("showPlaceholder\$default")
        fun showPlaceholderWithMask(view: AvatarImageView, url: String?, placeholder: DrawableSource?, defaultsMask: Int) =
            view.loadAvatarWithoutFrame(url, placeholder)

        /** [loadAvatar] on [avatarView], as the rank podium calls it. */
        /**
         * [loadAvatar] with the placeholder and default avatar both given, as the fans rank header
         * calls it; [defaultsMask] is the call's defaults mask, which leaves nothing to default here.
         */
        @JvmStatic fun loadAvatarWithFrame(
            avatarView: AvatarImageView,
            avatarUrl: String?,
            frameUrl: String?,
            frameType: String?,
            placeholder: DrawableSource?,
            defaultAvatar: DrawableSource?,
            defaultsMask: Int
        ) = avatarView.loadAvatar(
            avatarUrl = avatarUrl,
            avatarFrameUrl = frameUrl,
            avatarFrameType = frameType,
            placeholder = placeholder,
            defaultAvatar = defaultAvatar
        )

        /**
         * [loadAvatarWithFrame] under the name the intimacy rank rows call it by (the placeholder and
         * default avatar given, with the call's defaults mask).
         */
        @JvmStatic fun loadAvatar(
            avatarView: AvatarImageView,
            avatarUrl: String?,
            frameUrl: String?,
            frameType: String?,
            placeholder: DrawableSource?,
            defaultAvatar: DrawableSource?,
            defaultsMask: Int
        ) = loadAvatarWithFrame(avatarView, avatarUrl, frameUrl, frameType, placeholder, defaultAvatar, defaultsMask)

        /**
         * No placeholder is passed, so defaultAvatar becomes the placeholder through placeholder
         * ?: defaultAvatar ?: default. A null defaultAvatar leaves none.
         */
        @JvmStatic fun loadAvatar(
            avatarView: AvatarImageView,
            avatarUrl: String?,
            frameUrl: String?,
            frameType: String?,
            defaultAvatar: DrawableSource? = null
        ) = avatarView.loadAvatar(
            avatarUrl = avatarUrl,
            avatarFrameUrl = frameUrl,
            avatarFrameType = frameType,
            defaultAvatar = defaultAvatar
        )
    }
}
