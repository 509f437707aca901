package app.jsbridge3

/**
 * A bridge command: name() is the key it is called by, and execute returns the reply (a suspend
 * function: the Kotlin commands override it as such, and the Java ones take its continuation and
 * may return COROUTINE_SUSPENDED).
 */
interface JsCommand {
    fun name(): String

    suspend fun execute(data: Map<*, *>?): Map<*, *>?
}
