package chat.beltevik.videocall.internal.widget

import android.content.Context
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser

class CallAnswerButton {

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
