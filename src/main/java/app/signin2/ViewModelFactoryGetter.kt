/*
 * Callback that returns the host activity's defaultViewModelProviderFactory each time it is
 * invoked.
 */
package app.signin2

import app.runtime.HostActivity

class ViewModelFactoryGetter(private val owner: HostActivity) : () -> Any {
    override fun invoke(): Any = owner.defaultViewModelProviderFactory
}
