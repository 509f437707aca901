/*
 * Builds one ordered map of the game and room ids from the context's load listener plus the user's
 * profile and credential fields, and hands the same map to two receivers each time it is invoked
 * with no arguments. The local web service always gets the map, and the remote map service gets it
 * only when the binder holds one.
 */
package app.game.web

import app.service3.WebServiceImpl
import app.game4.GameContext
import app.service2.ServiceBinder
import app.text.StringDecoder
import com.beltevik.lib.game.engine.web.H5GameView
import kotlin.jvm.functions.Function0

/** Sends the game and user details to the game services. */
class GameInitPayloadSender(
    private val gameView: H5GameView,
    private val gameContext: GameContext,
) : Function0<Unit> {
    override fun invoke() {
        val userInfo = gameContext.userInfo
        val binder = ServiceBinder.instance
        val loadListener = gameContext.loadListener
        // linkedMapOf keeps insertion order, so a receiver that iterates the map sees the entries
        // in the order written here; a null field value stays in the map as an entry.
        val gameInfoMessage =
            linkedMapOf(
                StringDecoder.stripNoiseChars("gam\$eId") to loadListener.gameId,
                StringDecoder.stripNoiseChars("roo\$mId") to loadListener.roomId,
                StringDecoder.stripNoiseChars("use\$rNa%me") to userInfo.userName,
                StringDecoder.stripNoiseChars("ava\$tar%Url") to userInfo.avatarUrl,
                StringDecoder.stripNoiseChars("ext\$ens%ion") to userInfo.extension,
                StringDecoder.stripNoiseChars("uid") to userInfo.uid,
                StringDecoder.stripNoiseChars("tok\$en") to userInfo.token,
            )
        WebServiceImpl.dispatchMap(gameInfoMessage)
        // The remote service is optional: when the binder has none, the safe call skips this send
        // and only the local dispatch above takes place.
        binder.remoteMapService?.sendMap(gameInfoMessage)
    }
}
