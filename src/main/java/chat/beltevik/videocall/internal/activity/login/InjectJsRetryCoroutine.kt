/*
 * Does the same as InjectJsCoroutine: it joins a fixed prefix, the script and a closing
 * parenthesis into one URL and loads it in ComInfoJsImp's web view.
 */
package chat.beltevik.videocall.internal.activity.login

import kotlinx.coroutines.CoroutineScope
import app.text.AppUtils

class InjectJsRetryCoroutine(
    private val imp: ComInfoJsImp,
    private val script: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        imp.web.loadUrl(AppUtils.stripNoiseChars("jav\$asc%rip&t:o'nAp(pFu)nct*ion+Cal,lba-ck(") + script + ")")
    }
}
