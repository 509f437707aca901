package app.signin2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view-model factory, the factory that ViewModelLazy pairs with
 * ViewModelStoreSupplier's store and ViewModelExtrasProvider's extras.
 */
class ViewModelFactorySupplier(private val owner: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
