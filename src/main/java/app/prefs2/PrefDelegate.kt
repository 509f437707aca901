package app.prefs2

import app.json.JsonObject2
import kotlin.reflect.KProperty

// Property delegate that caches the value read from the store, or the default when reading fails
class PrefDelegate<T>(
    private val store: JsonObject2,
    private val key: String,
    private val type: Class<out T>,
    private val defaultProvider: () -> T
) {
    private var value: T? = null

    operator fun getValue(obj: Any?, property: KProperty<*>): T {
        val temp = value
        // Null also means "not loaded", so a null result is read again from the store on every
        // access.
        if (temp != null) return temp

        val newValue = run {
            // Any exception thrown while reading is swallowed, and the default is used instead.
            val fetched = runCatching {
                if (type == JsonObject2::class.java)
                    store.getObject(key) as T
                else
                    store.get(type, key)
            }.getOrElse { null }

            fetched ?: defaultProvider()
        }

        value = newValue
        return newValue
    }

    /** Replaces the cached value (the store is left as it is). */
    operator fun setValue(obj: Any?, property: KProperty<*>, newValue: T) {
        value = newValue
    }
}
