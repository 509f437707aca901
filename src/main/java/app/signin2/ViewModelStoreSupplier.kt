/*
 * Function adapter that returns the activity's ViewModelStore each time it is invoked.
 */
package app.signin2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(val owner: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.viewModelStore

}
