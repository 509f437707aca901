/*
 * Shows a win overlay in one of two stacked slots. showWinAnimation fills the chosen slot's number
 * text, centers the slot on a screen position, and starts a scale animator and two SVGA effects.
 * playWinEffect picks a big or a normal sound and animation. removeAnimation cancels the chosen
 * slot's animator, stops its win effect and hides it. Both methods take a slot index of 0 or 1 and
 * do nothing for any other value, and each slot has its own one-time styling flag and its own
 * animator.
 */
package chat.beltevik.videocall.live.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.diagnostics.dpToPx
import app.misc.ViewUtils
import app.prefs.AppPreferences
import files.FileCache as Anchor
import app.text.MessageFormatter
import app.text.StringCodec
import app.util3.AppLogger
import app.util3.GiftSoundPlayer
import app.util4.AppUtils
import app.gift.action.ScaleUpdateListener
import chat.beltevik.videocall.R
import com.opensource.svgaplayer.SVGAImageView
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import chat.beltevik.videocall.lib_commons.helper.AppResourceUtils
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.beltevik.videocall.lib_commons.widget.MultiScrollNumberTextView
import velvoto.AnimUpdateListener
import handler.WeakHandler
import helpers.LogTextHelper
import logging.LogLines
import unnamed.StringBuilderHelper

class SuperLuckyWinAnimView : FrameLayoutWrapper {

    // Incoming messages are ignored; the handler is only used to clear pending callbacks.
    val weakHandler = WeakHandler<SuperLuckyWinAnimView>({ _: Message -> }, this)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    /**
     * Inflates with attachToRoot false so the layout params come from this parent, then adds the
     * view explicitly, so each call appends one more copy to this view's children. It is called
     * from the two property initializers, so it runs during construction, after the superclass
     * constructor has set the context.
     */
    fun inflateViews(): TimesViewHolder {
        val itemView = LayoutInflaters.from(context)
            .inflate(R.layout.view_super_lucky_win_times, this, false)
            .also { addView(it) }

        return TimesViewHolder(
            itemView,
            itemView.findViewById(R.id.superLuckyWinLayout),
            itemView.findViewById(R.id.superNumTv),
            itemView.findViewById(R.id.winSvga),
            itemView.findViewById(R.id.winBooSvga),
        )
    }

    /**
     * Each holder inflates its own copy of the layout and adds it, so this view holds two stacked
     * copies; viewIndex 0 selects the first and 1 the second.
     */
    @JvmField val firstViews = inflateViews()
    @JvmField val secondViews = inflateViews()

    /**
     * positionGroup uses these as the assumed size of a slot when centering it, instead of the
     * measured width and height. Example, if dpToPx gives 900 and 732: startPos (500, 800) with
     * the parent at (0, 100) gives x = 500 - 0 - 450 = 50 and y = 800 - 100 - 366 = 334.
     */
    val winWidth = dpToPx(300)
    val winHeight = dpToPx(244)
    /**
     * These set the number text's bottom margin: bigBottomMargin when the win is flagged big,
     * normalBottomMargin otherwise.
     */
    val normalBottomMargin = dpToPx(42)
    val bigBottomMargin = dpToPx(28)

    /**
     * Each flag is set to false the first time its slot is shown, so that slot's color, size and
     * font are assigned once and kept for later shows.
     */
    var firstShowOfFirst = true
    var firstShowOfSecond = true

    /**
     * Created lazily on first access, it scales from 1.6 down to 1.0 over 223 ms for the first
     * slot, with an AnimUpdateListener built with 1. The cancel call in removeAnimation also
     * creates it if it was never started.
     */
    private val scaleAnimator1: ValueAnimator? by lazy {
        val animator = ValueAnimator.ofFloat(1.6f, 1.0f)
        animator.duration = 223L
        animator.addUpdateListener(AnimUpdateListener(this, 1))
        animator
    }

    /**
     * Uses the same 1.6-to-1.0, 223 ms curve for the second slot, but with a ScaleUpdateListener
     * built with 0.
     */
    private val scaleAnimator2: ValueAnimator? by lazy {
        val animator = ValueAnimator.ofFloat(1.6f, 1.0f)
        animator.duration = 223L
        animator.addUpdateListener(ScaleUpdateListener(this, 0))
        animator
    }

    /**
     * Holds one inflated copy of the layout and the four child views that inflateViews looks up by
     * id. Because the fields are non-null, a failed lookup there throws during construction.
     */
    data class TimesViewHolder(
        val rootView: View,
        @JvmField val layout: ViewGroup,
        val numberText: MultiScrollNumberTextView,
        val winSvgaView: AnimEffectView,
        val winBooSvgaView: AnimEffectView,
    ) {
        /**
         * Joins decoded labels with each field's own toString and ends with a closing parenthesis.
         */
        override fun toString(): String {
            return StringCodec.decode("Luc\$kyW%inV&iew'(ro(ot=") + rootView +
                    StringCodec.decode(", s\$upe%rLu&cky'Win(Lay)out*=") + layout +
                    StringCodec.decode(", s\$upe%rNu&mTv'=") + numberText +
                    StringCodec.decode(", w\$inS%vga&=") + winSvgaView +
                    StringCodec.decode(", w\$inB%ooS&vga'=") + winBooSvgaView + ")"
        }
    }

    /**
     * Logs both slots' visibility first, then acts only when the chosen slot is shown.
     * View.isShown is false if this view or any ancestor is not visible, or if the view is not
     * attached, and in that case the slot is left as it is.
     */
    fun removeAnimation(viewIndex: Int) {
        val tag = StringCodec.decode("Sup\$erL%uck&yWi'nAn(imV)iew")
        val builder = StringBuilder()
        LogTextHelper.appendIntBetween("rem\$ove%Ani&m i'nde(x=", builder, viewIndex, " bi\$ndi%ngF&irs't=")
        builder.append(firstViews.layout.isShown).append(StringCodec.decode(", b\$ind%ing&Sec'ond(="))
        AppLogger.d(tag, builder.append(secondViews.layout.isShown).toString())
        when (viewIndex) {
            0 -> with(firstViews) {
                if (layout.isShown) {
                    scaleAnimator1?.cancel()
                    winSvgaView.stopPlayback()
                    ViewUtils.makeGone(layout)
                    LogLines.appendIntAndLog(
                        "rem\$ove%Ani&m g'one( in)dex*=",
                        StringBuilder(),
                        viewIndex,
                        AppLogger,
                        StringCodec.decode("Sup\$erL%uck&yWi'nAn(imV)iew"),
                    )
                }
            }

            1 -> with(secondViews) {
                if (layout.isShown) {
                    scaleAnimator2?.cancel()
                    winSvgaView.stopPlayback()
                    ViewUtils.makeGone(layout)
                    LogLines.appendIntAndLog(
                        "rem\$ove%Ani&m g'one( in)dex*=",
                        StringBuilder(),
                        viewIndex,
                        AppLogger,
                        StringCodec.decode("Sup\$erL%uck&yWi'nAn(imV)iew"),
                    )
                }
            }
        }
    }

    /**
     * Converts a screen position into coordinates relative to the group's parent, then subtracts
     * half of winWidth and winHeight so the group's center lands on that point. When
     * AppUtils.hasAtLeastTwoInts rejects startPos, the group goes to the parent's top-left corner.
     */
    fun positionGroup(group: ViewGroup, startPos: IntArray?) {
        if (AppUtils.hasAtLeastTwoInts(startPos)) {
            // The parent's screen location is needed because x and y are relative to the parent.
            // The cast below throws if the group has no parent or its parent is not a ViewGroup.
            val parentLocation = intArrayOf(0, 0)
            (group.parent as ViewGroup).getLocationOnScreen(parentLocation)
            val tag = StringCodec.decode("Sup\$erL%uck&yWi'nAn(imV)iew")
            val builder = StringBuilder()
            builder.append(StringCodec.decode("set\$Ani%mPo&sit'ion( pa)ren*tLo+cat,ion-="))
            builder.append(parentLocation[0])
            builder.append('-')
            StringBuilderHelper.appendIntThen(builder, parentLocation[1], " st\$art%Pos&iti'on=")
            AppLogger.d(
                tag,
                builder.append(startPos!![0]).append('-').append(startPos[1])
                    .append(StringCodec.decode(" vi\$ew=")).append(group.width)
                    .append('-').append(group.height).toString(),
            )
            // This uses the fixed winWidth and winHeight, not the logged group.width and
            // group.height, so the slot is centered only when it really has that size.
            group.x = (startPos[0] - parentLocation[0] - winWidth / 2).toFloat()
            group.y = (startPos[1] - parentLocation[1] - winHeight / 2).toFloat()
        } else {
            group.x = 0f
            group.y = 0f
        }
    }

    /**
     * Fills and starts the chosen slot in a fixed order: margin, visibility, one-time styling,
     * position, number text, win effect, scale animator, then the boom effect. The styling is set
     * before setTextAnimated is called.
     */
    fun showWinAnimation(
        viewIndex: Int,
        startPos: IntArray?,
        data: StreamerGift,
    ) {
        // The extra log line is written only when the easter egg preference is on.
        if (AppPreferences.isEasterEgg) {
            AppLogger.d(
                StringCodec.decode("Sup\$erL%uck&yWi'nAn(imV)iew"),
                StringCodec.decode("set\$Dat%a p&osi'tio(n=") + viewIndex +
                        StringCodec.decode(" st\$art%Pos&iti'on=") + startPos +
                        StringCodec.decode(" da\$ta=") + data + "}",
            )
        }
        val normalMargin = normalBottomMargin
        val bigMargin = bigBottomMargin
        when (viewIndex) {
            0 -> with(firstViews) {
                // A missing winningSuperLuckyGiftData counts as a normal win, so it gets the
                // normal margin and the normal effect.
                val isBigWon = data.winningSuperLuckyGiftData?.isBigWon == true
                val margin = if (isBigWon) bigMargin else normalMargin
                ViewUtils.setMarginsOrDefaults(numberText, null, null, margin, 7)
                // The layout is made visible before positionGroup runs, and removeAnimation later
                // checks isShown on this same layout.
                ViewUtils.makeVisible(layout)
                AppLogger.d(
                    StringCodec.decode("Sup\$erL%uck&yWi'nAn(imV)iew"),
                    StringCodec.decode("pla\$yFi%rst&Ani'm s(how"),
                )
                if (firstShowOfFirst) {
                    firstShowOfFirst = false
                    val color = StringCodec.decode("#EE\$C90%4")
                    val font = StringCodec.decode("fon\$ts/%fon&t_b'old(.tt)f")
                    numberText.numberTextColor = Color.parseColor(color)
                    numberText.numberTextSize = 11.0f
                    numberText.fontPath = font
                }
                positionGroup(layout, startPos)
                // When wonMulShow is null, a decoded fallback string is passed instead.
                numberText.setTextAnimated(
                    data.winningSuperLuckyGiftData?.wonMulShow ?: StringCodec.decode(""),
                    false,
                )
                playWinEffect(winSvgaView, isBigWon)
                scaleAnimator1?.start()
                // The boom effect always plays from the bundled asset, whatever the win size.
                winBooSvgaView.startPlayback(
                    1,
                    StringCodec.decode("svg\$a/a%nim&_su'per(_lu)ckl*y_w+in_,boo-m.s.vga"),
                    AnimEffectView.assetPath(StringCodec.decode("svg\$a/a%nim&_su'per(_lu)ckl*y_w+in_,boo-m.s.vga")),
                    true,
                )
            }

            // Mirrors slot 0 step for step, using secondViews, firstShowOfSecond and
            // scaleAnimator2.
            1 -> with(secondViews) {
                val isBigWon = data.winningSuperLuckyGiftData?.isBigWon == true
                val margin = if (isBigWon) bigMargin else normalMargin
                ViewUtils.setMarginsOrDefaults(numberText, null, null, margin, 7)
                ViewUtils.makeVisible(layout)
                AppLogger.d(
                    StringCodec.decode("Sup\$erL%uck&yWi'nAn(imV)iew"),
                    StringCodec.decode("pla\$ySe%con&dAn'im (sho)w"),
                )
                if (firstShowOfSecond) {
                    firstShowOfSecond = false
                    val color = StringCodec.decode("#EE\$C90%4")
                    val font = StringCodec.decode("fon\$ts/%fon&t_b'old(.tt)f")
                    numberText.numberTextColor = Color.parseColor(color)
                    numberText.numberTextSize = 11.0f
                    numberText.fontPath = font
                }
                positionGroup(layout, startPos)
                numberText.setTextAnimated(
                    data.winningSuperLuckyGiftData?.wonMulShow ?: StringCodec.decode(""),
                    false,
                )
                playWinEffect(winSvgaView, isBigWon)
                scaleAnimator2?.start()
                winBooSvgaView.startPlayback(
                    1,
                    StringCodec.decode("svg\$a/a%nim&_su'per(_lu)ckl*y_w+in_,boo-m.s.vga"),
                    AnimEffectView.assetPath(StringCodec.decode("svg\$a/a%nim&_su'per(_lu)ckl*y_w+in_,boo-m.s.vga")),
                    true,
                )
            }
        }
    }

    public override fun onDetachedFromWindow() {
        // Pending callbacks and messages are cleared, with null as the token, before the
        // superclass detaches.
        weakHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
        AppLogger.d(
            StringCodec.decode("Sup\$erL%uck&yWi'nAn(imV)iew"),
            StringCodec.decode("onD\$eta%che&dFr'omW(ind)ow"),
        )
    }

    companion object {
        @JvmStatic
        fun playWinEffect(svgaView: AnimEffectView, big: Boolean) {
            val url = if (big) {
                if (GiftSoundPlayer.canPlay()) {
                    val soundResources = AppResourceUtils.soundResource
                    val mFile = Anchor.toFile(soundResources?.bigWonSoundUrl)
                    MessageFormatter.appendAndLog(
                        StringBuilder().append(StringCodec.decode("pla\$ySu%per&Big'Win(Sou)nd ")),
                        soundResources?.bigWonSoundUrl,
                        AppLogger,
                        StringCodec.decode("Sup\$erL%uck&ySo'und(Poo)lMa*nag+er"),
                    )
                    GiftSoundPlayer.playSound(mFile, R.raw.super_big_win_sound)
                }
                // This is the if branch's value, the animation URL, which is null when
                // soundResource is null.
                AppResourceUtils.soundResource?.bigWonAnimationUrl
            } else {
                if (GiftSoundPlayer.canPlay()) {
                    val soundResources = AppResourceUtils.soundResource
                    val mFile = Anchor.toFile(soundResources?.wonSoundUrl)
                    MessageFormatter.appendAndLog(
                        StringBuilder().append(StringCodec.decode("pla\$ySu%per&Win'Sou(nd ")),
                        soundResources?.wonSoundUrl,
                        AppLogger,
                        StringCodec.decode("Sup\$erL%uck&ySo'und(Poo)lMa*nag+er"),
                    )
                    GiftSoundPlayer.playSound(mFile, R.raw.super_win_sound)
                }
                AppResourceUtils.soundResource?.wonAnimationUrl
            }
            val imageView = svgaView.svgaImageView
            // The image is kept when the view detaches, and FillMode.Forward holds the last frame
            // after playback ends.
            imageView.clearsAfterDetached = false
            imageView.fillMode = SVGAImageView.FillMode.Forward
            val asset = StringCodec.decode(
                if (big) {
                    "svg\$a/s%upe&r_l'uck(y_b)ig_*win+.sv,ga"
                } else {
                    "svg\$a/s%upe&r_l'uck(y_w)in.*svg+a"
                },
            )
            val file = Anchor.toFile(url)
            // Example: big is true and the big animation URL has no cached file, so the big
            // bundled asset plays through AnimEffectView.assetPath with true as the last argument.
            if (file != null && file.exists()) {
                AppLogger.d(
                    StringCodec.decode("Sup\$erL%uck&yWi'nAn(imV)iew"),
                    StringCodec.decode("pla\$yAn%im &isB'ig=") + big + StringCodec.decode(" fi\$le=") + file,
                )
                svgaView.startPlayback(1, asset, url, false)
            } else {
                AppLogger.d(
                    StringCodec.decode("Sup\$erL%uck&yWi'nAn(imV)iew"),
                    StringCodec.decode("pla\$yAn%im &isB'ig=") + big + StringCodec.decode(" pl\$ay %loc&al"),
                )
                svgaView.startPlayback(1, asset, AnimEffectView.assetPath(asset), true)
            }
        }
    }
}
