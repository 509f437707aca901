/*
 * A function object that returns a product's productType, which may be null.
 */
package app.pellenia

import chat.beltevik.videocall.lib_commons.services.pay.model.Product

object ProductTypeKeySelector : (Product) -> String? {
    override fun invoke(product: Product): String? {
        return product.productType
    }
}
