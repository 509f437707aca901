/*
 * Runs a JavaScript command by handing it to a native bridge and suspending until the bridge
 * replies. execute reads two required strings and an optional map from params, and returns null at
 * once if either string is missing or not a String. It then starts the bridge call on the IO
 * dispatcher. The waiting coroutine resumes through NativeCallCallback when the bridge replies, or
 * with null if the call throws RemoteException.
 */
package app.jsbridge3

import android.os.RemoteException
import app.text.StringDecoder.S
import com.beltevik.lib.game.model.bridge.CallNativeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class NativeCallHandler(
    private val bridge: listeners.NativeCallHandler
) : JsCommand {
    override fun name() = S("cal${'$'}lNa%tiv&eHa'ndl(e")

    override suspend fun execute(params: Map<*, *>?): Map<*, *>? {
        val manuId = params?.get(S("com${'$'}man%d")) as? String ?: return null
        val gAData = params[S("gam${'$'}eId")] as? String ?: return null
        // The safe cast gives null rather than throwing when the value is absent or not a map, so
        // the data part is optional.
        @Suppress("UNCHECKED_CAST")
        val data = params[S("dat${'$'}a")] as? Map<String, Any>?

        return suspendCancellableCoroutine { cont ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The continuation goes into the callback, so the result comes from the bridge
                    // and not from this coroutine.
                    bridge.invokeNative(manuId, CallNativeModel(gAData, data), NativeCallCallback(cont, gAData))
                } catch (e: RemoteException) {
                    // The bridge call failed before a callback could arrive
                    cont.resume(null)
                }
            }
        }
    }
}
