/*
 * Loads a single URL into ComInfoJsImp's web view, built from a fixed prefix, the given script and
 * a closing parenthesis. The script must be text that fits between them.
 */
package chat.beltevik.videocall.internal.activity.login

import kotlinx.coroutines.CoroutineScope
import app.text.AppUtils

class InjectJsCoroutine(
    private val imp: ComInfoJsImp,
    private val script: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        imp.web.loadUrl(AppUtils.stripNoiseChars("jav\$asc%rip&t:o'nAp(pFu)nct*ion+Cal,lba-ck(") + script + ")")
    }
}
