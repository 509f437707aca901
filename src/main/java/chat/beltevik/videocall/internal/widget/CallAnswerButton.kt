package chat.beltevik.videocall.internal.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.bs

/**
 * The answer button of the incoming-call screens. The [State.New] type plays the answer animation
 * (an SVGA asset, loaded through [CallAnswerSvgaListener]); [State.Old], and a New type whose
 * animation cannot be loaded, show the plain button.
 */
class CallAnswerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class State { Old, New }

    /** The button types under the names the incoming-call components use. */
    enum class Type { Old, New }

    enum class ButtonType { Old, New }

    /** The type shown; a late animation load is dropped once the type is no longer New. */
    @JvmField
    var state: State = State.Old

    private val parser: SVGAParser by lazy { SvgaPlayerFactory(context).invoke() as SVGAParser }

    private val svgaView: SVGAImageView by lazy { SvgaImageViewFactory(context).invoke() as SVGAImageView }

    init {
        showFallback()
    }

    fun setType(type: State) {
        state = type
        if (type == State.New) {
            bs.b5(parser, ANSWER_ANIMATION, CallAnswerSvgaListener(this))
        } else {
            showFallback()
        }
    }

    fun setType(type: Type) {
        setType(if (type == Type.New) State.New else State.Old)
    }

    fun setType(type: ButtonType) {
        setType(if (type == ButtonType.New) State.New else State.Old)
    }

    /** Shows the plain button: a round answer-coloured face in the middle. */
    fun showFallback() {
        removeAllViews()
        val sizePx = (72 * resources.displayMetrics.density).toInt()
        val face = ImageView(context)
        face.setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ANSWER_COLOR)
            setSize(sizePx, sizePx)
        })
        addView(face, LayoutParams(sizePx, sizePx, Gravity.CENTER))
    }

    companion object {
        /** Asset the New type plays; the name is this build's own, none is shipped with it. */
        const val ANSWER_ANIMATION = "call_answer.svga"

        private const val ANSWER_COLOR = 0xFF2ECC71.toInt()

        @JvmStatic
        fun getSvgaView(button: CallAnswerButton): SVGAImageView = button.svgaView
    }

    /**
     * The factories return Any?, so callers must cast the result.
     */
    class SvgaPlayerFactory(
        private val context: Context
    ) : Function0<Any?> {

        override fun invoke(): Any? {
            return SVGAParser(context)
        }
    }

    class SvgaImageViewFactory(private val context: Context) : Function0<Any?> {

        override fun invoke(): Any? {
            return SVGAImageView(context).apply {
                // In SVGAPlayer, zero loops means the animation repeats indefinitely.
                loops = 0
            }
        }
    }
}
