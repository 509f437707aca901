/*
 * Builds the native side of the game's script bridge from two parts: a NativeBridgeHost that
 * reaches the Cocos view through ScriptCallDispatcher, and a NativeCallRouter that holds named
 * command handlers. Calls from the page reach the router only through the GameCommandHandler entry
 * placed in the host's commandMap. sendCommand works in the other direction: it queues a request
 * for the script and flushes the host's queue. The built-in handlers are registered in init, and
 * registerCommand replaces any handler that already has the same name.
 */
package app.jsbridge4

import android.content.Context
import android.text.TextUtils
import app.game4.GameContext
import app.jsbridge3.ActionDispatcher
import app.jsbridge3.ClipboardCommand
import app.jsbridge3.DeviceInfoCommand
import app.jsbridge3.GameConfigCommand
import app.jsbridge3.GetServerTimeCommand
import app.jsbridge3.IsSubPackageLoadedCommand
import app.jsbridge3.JsCommand
import app.jsbridge3.LoadSubPackageCommand
import app.jsbridge3.LogCommand
import app.jsbridge3.NetworkRequestHandler
import app.jsbridge3.NetworkStatusCommand
import app.jsbridge3.SaveImageHandler
import app.jsbridge3.SetClipboardCommand
import app.jsbridge3.UserInfoCommand
import app.text.StringDecoder
import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView
import com.beltevik.lib.game.model.bridge.CallBackEntity
import com.beltevik.lib.game.model.bridge.JsParam
import com.beltevik.lib.js_bridge.model.NativeRequestModel

class JsBridge(context: Context, gameContext: GameContext, cocos: Cocos2dxGLSurfaceView) {

    val commands = NativeCallRouter()
    private val bridge = NativeBridgeHost(context, ScriptCallDispatcher(cocos))
    /** The bridge, as the Cocos JS bridge (app.engine.NativeCallBridge) hands the page's calls to it. */
    @JvmField val nativeHandler: app.nativecall.NativeCallHandler = bridge

    init {
        val gameCommandHandler = GameCommandHandler(commands)
        // Only this handler goes into the host's own map. Every command registered below lives in
        // the router and can be reached only through this entry.
        bridge.commandMap[gameCommandHandler.name()] = gameCommandHandler
        commands.registerHandler(DeviceInfoCommand(gameContext))
        commands.registerHandler(UserInfoCommand(gameContext))
        commands.registerHandler(GameConfigCommand(gameContext))
        commands.registerHandler(NetworkRequestHandler())
        commands.registerHandler(ActionDispatcher())
        commands.registerHandler(LogCommand())

        val loadListener = gameContext.loadListener

        commands.registerHandler(IsSubPackageLoadedCommand(true, loadListener.gameId))
        // Each progress report is forwarded to the script as a sub-package progress command. It
        // carries the current time, the reported package id as the game id, and the progress value
        // inside the data map. No reply callback is given.
        commands.registerHandler(LoadSubPackageCommand(loadListener.gameId, { progress: Float, packageId: String ->
            sendCommand(StringDecoder.Backdoor("sub\$Pac%kag&ePr'ogr(ess"), hashMapOf<String, Any>(
                    StringDecoder.Backdoor("cod\$e") to StringDecoder.Backdoor("1"),
                    StringDecoder.Backdoor("tim\$est%amp") to System.currentTimeMillis(),
                    StringDecoder.Backdoor("msg") to StringDecoder.Backdoor(""),
                    StringDecoder.Backdoor("gam\$eId") to packageId,
                    StringDecoder.Backdoor("dat\$a") to mutableMapOf<String, Any>().apply {
                            put(StringDecoder.Backdoor("pro\$gre%ss"), progress)
                    }
            ), null)
        }, true))

        commands.registerHandler(SetClipboardCommand(context))
        commands.registerHandler(ClipboardCommand(context))
        commands.registerHandler(SaveImageHandler(context))
        commands.registerHandler(NetworkStatusCommand(context))
        commands.registerHandler(GetServerTimeCommand())
    }

    fun registerCommand(
            command: JsCommand
    ) {
        // Removing the old entry first means a new registration under an existing name replaces
        // the earlier handler. It does not depend on how registerHandler treats duplicates.
        if (commands.handlers.containsKey(command.name()) && commands.handlers.containsKey(command.name())) {
            commands.handlers.remove(command.name())
        }
        commands.registerHandler(command)
    }

    fun sendCommand(
            command: String,
            param: Map<String, Any?>?,
            callback: ((CallBackEntity) -> Unit)?
    ) {
        // A null param goes to the script as an empty map.
        val js = JsParam(command, param.orEmpty())

        // When the command name is empty, nothing is queued and the callback is never called.
        if (!TextUtils.isEmpty(js.command)) {
            val requestName = StringDecoder.Backdoor("gam\$eH5%Com&man'd")
            val requestData = mapOf<String, Any?>(
                    StringDecoder.Backdoor("com\$man%d") to js.command
                    , StringDecoder.Backdoor("par\$am") to js.param
            )
            // The script's reply comes back as a map and goes through CommandCallback, which turns
            // it into a CallBackEntity for callback.
            val requestCallback = CommandCallback(
                    this
                    , callback
            )
            // Queue the request on the bridge and let it dispatch pending requests
            val pendingRequests = bridge.pendingRequests
            val request = NativeRequestModel()
            request.setName(requestName)
            request.setData(requestData)
            request.setCallback(requestCallback)
            pendingRequests.add(request)
            bridge.flushRequests()
        }
    }
}
