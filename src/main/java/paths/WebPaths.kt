package paths

import app.text.AppUtils
import webbase.BaseWebActivity

/** Web page addresses: the base address of the web pages followed by a page path. */
object WebPaths {
    @JvmStatic
    fun build(sb: StringBuilder, path: String): String =
        sb.append(BaseWebActivity.urlProvider.value.baseUrl()).append(AppUtils.stripNoiseChars(path)).toString()
}
