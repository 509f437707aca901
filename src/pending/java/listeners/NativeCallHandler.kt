package listeners

import app.jsbridge3.NativeCallCallback
import com.beltevik.lib.game.model.bridge.CallNativeModel

/**
 * Handles a game page's native command (the game view's resource listener): the command name,
 * the game id with its data, and the callback that answers the page.
 */
interface NativeCallHandler {
    fun invokeNative(eventId: String, callData: CallNativeModel, callback: NativeCallCallback)
}
