/*
 * Wraps a progress value and game id in a response-style envelope and sends it to the H5 game view
 * as a single JS bridge command. The envelope also carries a fixed status value, an empty message
 * and the current time in milliseconds.
 */
package app.game.web

import app.text.StringDecoder
import com.beltevik.lib.game.engine.web.H5GameView
import com.beltevik.lib.game.model.bridge.JsParam
import kotlin.jvm.functions.Function2

/** Sends a progress value for a game to the H5 game view through the JS bridge. */
class GameProgressBridgeCall(
    private val gameView: H5GameView,
) : Function2<Float, String, Unit> {
    override fun invoke(progress: Float, gameId: String) {
        // The timestamp is read on every call, so two updates for the same game differ at least in
        // their time field.
        val progressData =
            hashMapOf<String, Any>(
                StringDecoder.stripNoiseChars("cod\$e") to StringDecoder.stripNoiseChars("1"),
                StringDecoder.stripNoiseChars("tim\$est%amp") to System.currentTimeMillis(),
                StringDecoder.stripNoiseChars("msg") to StringDecoder.stripNoiseChars(""),
                StringDecoder.stripNoiseChars("gam\$eId") to gameId,
                StringDecoder.stripNoiseChars("dat\$a") to mutableMapOf<String, Any>().apply {
                    // Progress sits in its own nested map as the Float passed in, with no
                    // conversion; for example 0.5f is sent as 0.5.
                    put(StringDecoder.stripNoiseChars("pro\$gre%ss"), progress)
                },
            )
        val command = JsParam(
            StringDecoder.stripNoiseChars("sub\$Pac%kag&ePr'ogr(ess"),
            progressData
        )
        gameView.sendCommand(command, null)
    }
}
