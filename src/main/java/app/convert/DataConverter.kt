package app.convert

import app.device2.JsonUtils

/**
 * Converts a value to the map form the JS bridge sends as a reply's data: the value written as
 * JSON and read back as a map of [T] values (as the bridge converts its command results).
 */
class DataConverter<T> {
    @Suppress("UNCHECKED_CAST")
    fun convert(value: Any?): Map<String, T> =
        JsonUtils.fromJsonMap(JsonUtils.toJson(value), Any::class.java) as Map<String, T>
}
