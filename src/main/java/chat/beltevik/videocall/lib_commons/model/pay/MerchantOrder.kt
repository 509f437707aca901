/*
 * Holds a merchant order id that Gson reads from the JSON key order_id, with a toString built from
 * helper calls.
 */
package chat.beltevik.videocall.lib_commons.model.pay

import app.StringDecoder
import com.google.gson.annotations.SerializedName
import gb.ValueAppender

data class MerchantOrder(
    @SerializedName("order_id")
    val orderId: String
) {
    /**
     * Appends orderId to a decoded prefix and closes the text with ')'.
     */
    override fun toString(): String {
        return ValueAppender.appendStringAndClose(StringBuilder().append(StringDecoder.decode("Mer\$cha%ntO&rde'r(o(rde)rId*=")), orderId, ')')
    }
}
