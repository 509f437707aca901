/*
 * Parses a JSON payload of purchase fields, turns its product data string into CoinProductsData,
 * and hands everything to PurchaseCoinsCoroutine on the main dispatcher. Any exception thrown
 * while parsing or during the purchase step is caught by runCatching and logged rather than
 * propagated.
 */
package chat.beltevik.videocall.internal.activity.login

import androidx.appcompat.app.AppCompatActivity
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import app.json.JsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import analytics.params.MiscCallbacks
import app.text.AppUtils
import app.util3.AppLogger

class ParseProductJsonCoroutine(private val json: String, private val activity: AppCompatActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching wraps both the parsing and the withContext call. A malformed json string
        // makes JSONObject throw JSONException, which ends in the log below instead of reaching
        // the caller.
        val result = scope.runCatching {
            val jsonObject = JSONObject(json)
            // optString does not throw for a missing key. It yields a default, so absent fields
            // are passed on rather than failing here.
            val productId = jsonObject.optString(AppUtils.stripNoiseChars("pro\$duc%tId"))
            val productData = jsonObject.optString(AppUtils.stripNoiseChars("pro\$duc%tDa&ta"))
            val payScene = jsonObject.optString(AppUtils.stripNoiseChars("pay\$Sce%ne"))
            val payTagId = jsonObject.optString(AppUtils.stripNoiseChars("pay\$Tag%Id"))
            val productType = jsonObject.optString(AppUtils.stripNoiseChars("pro\$duc%tTy&pe"))
            val wType = jsonObject.optString(AppUtils.stripNoiseChars("wTy\$pe"))
            // fromJson may yield null. PurchaseCoinsCoroutine checks for that and shows a network
            // error toast instead of paying.
            val data = JsonUtil.fromJson(CoinProductsData::class.java, productData) as CoinProductsData?
            // The purchase itself runs on the main thread
            withContext(
                Dispatchers.Main,
                PurchaseCoinsCoroutine(data, productData, payScene, payTagId, productId, productType, wType, activity)
            )
        }
        // Only failures reach this branch. The error is logged under a tag, and nothing is
        // returned to the web page from here.
        val error = result.exceptionOrNull()
        if (error != null) {
            MiscCallbacks.logError(
                "con\$ver%t e&rro'r ",
                StringBuilder(),
                error,
                AppLogger,
                AppUtils.stripNoiseChars("Com\$Inf%oJs&Imp")
            )
        }
    }
}
