/*
 * Carries the generic type List<? extends Product> so Gson can parse product lists.
 */
package app.account;

import chat.beltevik.videocall.lib_commons.services.pay.model.Product;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ProductListTypeToken extends TypeToken<List<? extends Product>> {
}
