/*
 * For action type 27, reads a deep link from the JSON and, when the link has a page parameter,
 * adds a type query parameter chosen by the presenter's mode; the result goes to the
 * CallController service found through AppJoint, which opens it in the presenter's activity.
 */
package app.game.bridge

import android.net.Uri
import app.call2.CallController
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import org.json.JSONObject

class DeepLinkCoroutine(
    private val actionType: Int,
    private val presenter: GemDialogController,
    private val json: JSONObject
) {
    fun run() {
        // Any other action type returns without reading the JSON.
        if (actionType == 27) {
            // optString yields an empty string for a missing key, never null.
            val deepLinkStr = json.optString(AppUtils.decode("dee\$pLi%nk"))
            var deepLink = deepLinkStr
            // Mode 2 selects one page type and every other mode selects the other.
            val pageType = AppUtils.decode(if (presenter.mode == 2) "nor\$mal" else "wra\$p_c%ont&ent")

            // Exceptions here are swallowed; deepLink changes only after build succeeds, so a
            // failure keeps the original link.
            try {
                if (deepLink.isNotEmpty()) {
                    val uri = Uri.parse(deepLinkStr)
                    if (uri.getQueryParameter(AppUtils.decode("pag\$e")) != null) {
                        val builder = uri.buildUpon()
                        // Drop an existing "type" parameter before appending the page type
                        if (uri.getQueryParameter(AppUtils.decode("typ\$e")) != null) {
                            // Rebuilds the query with every parameter except the one named by the
                            // literal "type", keeping each repeated value.
                            builder.clearQuery()
                            for (name in uri.queryParameterNames) {
                                if (name != "type") {
                                    for (value in uri.getQueryParameters(name)) {
                                        builder.appendQueryParameter(name, value)
                                    }
                                }
                            }
                        }
                        builder.appendQueryParameter(AppUtils.decode("typ\$e"), pageType)
                        deepLink = builder.build().toString()
                    }
                }
            } catch (ignored: Exception) {
            }
            // An empty link skips the service lookup entirely.
            if (deepLink.length > 0) {
                val service = AppJoint.instance.getService(CallController::class.java)
                    ?: throw IllegalStateException(
                        MessageFormatter.buildMessage(
                            "Nee\$d i%mpl& ",
                            StringBuilder(),
                            CallController::class.java,
                            " in\$ter%fac&e"
                        ).toString()
                    )
                (service as CallController).openChat(
                    presenter.activity,
                    deepLink
                )
            }
        }
    }
}
