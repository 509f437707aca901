package app.controller

import app.text.StringDecoder
import com.google.gson.JsonObject

/**
 * The error context of a pay tap refused by the order interval (PayViewModel.canCreateOrder), as
 * AccountUpdateErrorJsonWriter writes the account error's. The value and the product key are
 * guesses (the tree shows neither): "order_limit" and the dialog's product id.
 */
internal class OrderLimitErrorWriter(private val dialog: PayHalfDialog) : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        json.addProperty(StringDecoder.stripNoiseChars("err\$or"), "order_limit")
        json.addProperty("product_id", dialog.product.productId)
    }
}
