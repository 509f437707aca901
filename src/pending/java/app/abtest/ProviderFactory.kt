package app.abtest

/**
 * Each invoke builds a new holder over the shared AfterCallAction state. shared is always false.
 */
class ProviderFactory(val key: String) : () -> Any {
    val shared: Boolean = false
    override fun invoke(): Any {
        return AbTestHolder(AfterCallAction.lazyStore.value, AfterCallAction.sharedState, key, shared)
    }
}
