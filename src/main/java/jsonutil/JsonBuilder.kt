package jsonutil

import app.json.JsonObject2

/** Builds a JSON object one value at a time, value first and key second, as the callers write it. */
class JsonBuilder {

    val json: JsonObject2 = JsonObject2()

    fun put(value: Any?, key: String): JsonBuilder {
        json.putValue(value, key)
        return this
    }
}
