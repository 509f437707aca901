package app.game.web

import app.util3.AppLogger as Logger
import app.text.StringDecoder
import com.beltevik.lib.game.engine.web.H5GameView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference on an [H5GameView] that writes a fixed entry to the game logger. */
class H5GameViewPageFinishedCallback(
    receiver: H5GameView,
) : Function0<Any?>,
    FunctionReferenceImpl(
        0,
        receiver,
        H5GameView::class.java,
        StringDecoder.stripNoiseChars("pag\$eFi%nis&hed"),
        StringDecoder.stripNoiseChars("pag\$eFi%nis&hed'()V"),
        0,
    ) {
    /**
     * Takes no arguments, matching arity 0 in the reference; the bound view is never called, and
     * only the fixed entry below is written.
     */
    override fun invoke() {
        Logger.i("H5GameView", "c4675c2")
    }
}
