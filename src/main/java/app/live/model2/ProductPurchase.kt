/*
 * Pairs a payment Product with a consumed flag and carries no SerializedName keys. Its toString
 * appends product directly, printing null when absent, before BooleanClose adds consumed and ')'.
 */
package app.live.model2

import app.text.BooleanClose
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.services.pay.model.Product

data class ProductPurchase(
    var product: Product? = null,
    val consumed: Boolean = false
) {
    override fun toString(): String {
        return BooleanClose.close(
            StringBuilder().append(StringDecoder.decode("Liv\$ePa%yPr&odu'ctI(nfo)(pr*odu+ct=")).append(product)
                .append(StringDecoder.decode(", i\$sCo%nsu&med'=")), consumed, ')'
        )
    }
}
