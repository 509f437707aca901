/*
 * Each invoke builds a new AbTestHolder for key over FeatureFlags' lazy store and shared state,
 * with shared false.
 */
package app.abtest

import app.abtest.FeatureFlags as AfterCallAction

class ProviderFactory(val key: String) : () -> AbTestFlag {
    val shared: Boolean = false
    override fun invoke(): AbTestFlag {
        return AbTestHolder(AfterCallAction.lazyStore.value, AfterCallAction.sharedState, key, shared)
    }
}
