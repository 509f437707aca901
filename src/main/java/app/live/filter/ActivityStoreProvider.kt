/*
 * Lazily returns the hosting activity's ViewModelStore, so ViewModels requested through it are
 * shared activity-wide.
 */
package app.live.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
