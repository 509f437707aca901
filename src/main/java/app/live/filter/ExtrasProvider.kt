/*
 * Returns the hosting activity's default ViewModel creation extras on demand; requireActivity
 * throws if the fragment is not attached.
 */
package app.live.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProvider(private val fragment: Fragment) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke()?: fragment.requireActivity().defaultViewModelCreationExtras
}
