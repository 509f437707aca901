/*
 * Supplies ViewModel creation extras for an activity: it uses the optional producer when one is
 * set and returns non-null extras, and otherwise falls back to the activity's default creation
 * extras.
 */
package app.signin2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val owner: ComponentActivity
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val factory = extrasProducer
        if (factory != null) {
            val extras = factory()
            if (extras != null) {
                return extras
            }
        }
        return owner.defaultViewModelCreationExtras
    }
}
