/*
 * Recognises the "home_page" push action, removes that extra and logs that the app stays on the
 * home page. It opens nothing itself, so a match only marks the intent as claimed in the returned
 * ActionResult.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.fP_2
import app.util3.AppLogger as PLog
import col.ActionResult
import intentaction.AfterCallAction
import text.StringDecoder

internal class MainHomePageHandler : AfterCallAction {
    override suspend fun handle(
        context: fP_2,
        intent: Intent,
        entry: Boolean
    ): ActionResult {
        // also runs the removal and info log as a side effect while the comparison result itself
        // becomes matched.
        val matched = (intent.getStringExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n")) == "home_page").also { hasHomePage ->
            if (hasHomePage) {
                intent.removeExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n"))
                PLog.i(
                    StringDecoder.decode(TAG),
                    StringDecoder.decode("par\$seI%nte&nt 'sta(y h)ome*pag+e"),
                )
            }
        }

        PLog.d(
            StringDecoder.decode(TAG),
            StringDecoder.decode("con\$tex%t ") + context + StringDecoder.decode(" re\$sul%t ") + matched
        )
        return ActionResult(StringDecoder.decode("mai\$n_h%ome"), matched)
    }

    companion object {
        private const val TAG = "Mai\$nHo%meP&age'Not(ifi)cat*ion+Int,ent"
    }
}
