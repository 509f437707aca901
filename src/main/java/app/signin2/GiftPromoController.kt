/*
 * Lifecycle observer that logs and then starts PromoteCollectCoroutine on the activity's lifecycle
 * coroutine scope as soon as it is constructed. The coroutine is therefore cancelled with that
 * scope when the activity is destroyed. Its view model is resolved lazily, from store, factory and
 * extras suppliers that all read from the same activity.
 */
package app.signin2

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import app.text.AppUtils
import app.ui2.BaseLifecycleObserver
import app.util3.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.signin2.PromoteActivityViewModel as GiftPromoViewModel

class GiftPromoController(view: View, lifecycle: FragmentActivity) :
    BaseLifecycleObserver(view, lifecycle, true) {
    override fun initView(view: View) {
    }

    override fun releaseObserver() {
    }

    /**
     * ViewModelLazy creates or fetches the view model only on the first read of value, not when
     * the field is assigned.
     */
    @JvmField val viewModel: ViewModelLazy<GiftPromoViewModel> = ViewModelLazy(
        GiftPromoViewModel::class,
        ViewModelStoreSupplier(lifecycle),
        ViewModelFactorySupplier(lifecycle),
        ViewModelExtrasProvider(lifecycle)
    )

    init {
        AppLogger.debug(
            AppUtils.stripNoiseChars("Pro\$mot%eAc&tiv'ity(Gif)tCo*ntr+oll,er"),
            AppUtils.stripNoiseChars("ini\$t P%rom&ote'Act(ivi)tyG*ift+Con,tro-lle.r")
        )
        // Property initializers run before this init block in declaration order, so viewModel is
        // already assigned when the coroutine receives this controller.
        lifecycle.lifecycle.coroutineScope.launch(block = PromoteCollectCoroutine(this, lifecycle, null) as suspend CoroutineScope.() -> Unit)
    }
}
