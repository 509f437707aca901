/*
 * Returns the hosting activity's default ViewModel factory when invoked; requireActivity throws if
 * the fragment is detached.
 */
package app.live.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class FactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
