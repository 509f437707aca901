package starts

/** Starting a coroutine block in place. */
object CoroutineStarts {
    /** Invokes a block that is not a compiled continuation with its receiver and completion. */
    @JvmStatic
    fun invokeWrapped(receiver: Any?, completion: Any?, block: (Any?, Any?) -> Any?): Any? =
        block(receiver, completion)
}
