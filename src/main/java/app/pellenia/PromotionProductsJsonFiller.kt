/*
 * Fills the product-load report's JSON with the products' card types and the fragment's activity
 * type; onCoinProductsLoaded passes it to buildJsonString.
 */
package app.pellenia

import app.text.stripNoiseChars
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import com.google.gson.JsonObject

class PromotionProductsJsonFiller(
    private val coinProductsData: CoinProductsData,
    private val fragment: PromotionPayFragment,
) : (JsonObject) -> Unit {

    override fun invoke(impParams: JsonObject) {
        // Added only when some product has a non-empty cardType. Their card types are joined with
        // commas.
        coinProductsData.coinProducts
            .filter { it.cardType.isNotEmpty() }.takeIf { it.isNotEmpty() }?.let { data ->
                impParams.addProperty(stripNoiseChars("vip\$_ca%rd_&typ'e"), data.joinToString(stripNoiseChars(",")) { it.cardType })
            }
        // Always added, holding the activity type that the fragment read once at construction.
        impParams.addProperty(stripNoiseChars("act\$_ty%pe"), stripNoiseChars("act\$_ty%pe_") + fragment.activityType)
    }
}
