/*
 * Bridges a JS command call to native code. It reads a command name and a params map from the
 * argument map. If the local NativeCallRouter has a handler for that name, it runs the command
 * there; otherwise it suspends and forwards the call through ServiceBinder's service in a
 * coroutine launched on MainProcessService.n. The outcome becomes a response with code 200 and the
 * data, 10000 when no data came back, or 20001 when the argument map itself is null.
 */
package app.game.bridge2

import android.os.RemoteException
import app.bridge3.JsCommand
import app.game4.Logger
import app.jsbridge4.NativeCallRouter
import app.response.JsResponseFactory
import app.service2.ServiceBinder
import app.text.StringDecoder
import com.beltevik.lib.game.engine.web.process.MainProcessService
import com.beltevik.lib.js_bridge.model.JsResponseBody
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class GameNativeCommandHandler(private val commandsManager: NativeCallRouter) : JsCommand {
    companion object{
        const val NAME="gameNativeCommand"
    }

    override suspend fun execute(arg: Map<String, Any?>?): JsResponseBody {
        Logger.instance.d("1edc95210",arg.toString())
        // A null argument map returns at once, before any lookup.
        if (arg==null){
            return JsResponseFactory.create(20001).apply {
                message=StringDecoder.decode("")
                data= emptyMap<String, Any>()
            }
        }
        // Both casts are nullable, but a value of another type throws ClassCastException instead
        // of yielding null.
        val command=arg[StringDecoder.decode("com\$man%d")] as String?
        val params=arg[StringDecoder.decode("par\$am")] as MutableMap<String,Any>?

        val data:Map<String,Any>? = if (command in commandsManager.handlers) {
            commandsManager.callHandler(command, params)
        } else {
            // Commands not handled locally are forwarded to the main process
            val service=ServiceBinder.instance.value
            // The caller stays suspended until the launched coroutine resumes the continuation. A
            // RemoteException, whether thrown by the call or while launching, resumes with null
            // instead of propagating.
            suspendCancellableCoroutine { continuation ->
                try {
                    MainProcessService.n
                        .launch {
                            // This inner data shadows the outer one; the result leaves only
                            // through the continuation.
                            val data=try { service.callService(command,params) } catch (e: RemoteException) { null }
                            continuation.resume(data)
                        }
                } catch (e: RemoteException) {
                    continuation.resume(null)
                }
            }
        }
        // Null here covers both a failed remote call and a local handler that returned null, and
        // both produce code 10000.
        return if (data!=null){
            JsResponseFactory.create(200).apply {
                message=StringDecoder.decode("")
                this.data=data
            }
        }else{
            JsResponseFactory.create(10000).apply {
                message=StringDecoder.decode("")
                this.data= emptyMap<String, Any>()
            }
        }
    }

    override fun name() = StringDecoder.decode("gam\$eNa%tiv&eCo'mma(nd")
}
