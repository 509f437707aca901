package app.bridge2

import android.content.ClipboardManager
import android.content.Context
import app.bridge3.JsCommand
import app.response.JsResponseFactory
import app.text.AppUtils
import com.beltevik.lib.js_bridge.model.JsResponseBody

/**
 * The web page's getClipboard call (SetClipboardHandler's counterpart): replies with the primary
 * clip's first text under "text", as the game bridge's ClipboardCommand does; empty when there is
 * no clip. A failure replies 20001 with its message.
 */
class ClipboardHandler(private val context: Context) : JsCommand {

    override fun name(): String = AppUtils.stripNoiseChars("get\$Cli%pbo&ard")

    override suspend fun execute(params: Map<String, Any?>?): JsResponseBody? {
        return try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip
            val text = if (clip == null || clip.itemCount <= 0) "" else clip.getItemAt(0).text?.toString() ?: ""
            JsResponseBody().apply {
                status = 200
                message = ""
                data = mapOf(AppUtils.stripNoiseChars("tex\$t") to text)
            }
        } catch (e: Exception) {
            JsResponseFactory.create(20001).apply {
                message = e.message ?: ""
                data = emptyMap<String, Any>()
            }
        }
    }
}
