package app.prefs

/**
 * The pay store (PayPrefStore, "sp_pay") as the fallback cache of product JSON by key that the
 * pay product cache reads when its database has no entry; put takes the value first.
 */
object PayCache {
    @JvmStatic
    fun getString(key: String): String = PayPrefStore.prefsLazy.value.getString(key, "")

    @JvmStatic
    fun putString(value: String, key: String): Boolean = PayPrefStore.prefsLazy.value.putString(key, value)
}
