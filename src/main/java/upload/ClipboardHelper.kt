package upload

import android.content.Context
import app.util3.SystemUtils

/** The clipboard copy of app.util3.SystemUtils under the name the profile's copy button calls. */
object ClipboardHelper {
    fun copyText(context: Context, text: String) {
        SystemUtils.copyToClipboard(context, text)
    }
}
