package app.banner

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.profile3.CustomSeatLoader
import app.profile3.MeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The me page's floating customer-service seat click: fetches the seat id (CustomSeatLoader) in the
 * page's lifecycle scope, which opens the seat or tells that there is none. The kind is kept as the
 * page passes it (2); this click has no other branch.
 */
class SeatCallbacks(private val fragment: MeFragment, val kind: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        fragment.lifecycleScope.launch(block = CustomSeatLoader(fragment, view, null) as suspend CoroutineScope.() -> Unit)
    }
}
