package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The scope of the fragment's current view lifecycle; null while the fragment has no view. */
fun Fragment.viewScopeOrNull(): CoroutineScope? = viewLifecycleOwnerLiveData.value?.lifecycleScope

/** [viewScopeOrNull] as the property the list screens read. */
val Fragment.viewLifecycleScope: CoroutineScope?
    get() = viewScopeOrNull()

/** [viewScopeOrNull] of [fragment], as the intimacy group screen calls it. */
@JvmName("viewLifecycleScopeOf")
fun getViewLifecycleScope(fragment: Fragment): CoroutineScope? = fragment.viewScopeOrNull()
