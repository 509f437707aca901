package app.main2

import chat.beltevik.videocall.lib_commons.services.pay.model.Product

/**
 * Hands the products that the pay presenter's store query kept (the list the pay view model posts
 * in place of the one it asked with).
 */
fun interface ProductQueryCallback {
    fun invoke(products: List<Product>)
}
