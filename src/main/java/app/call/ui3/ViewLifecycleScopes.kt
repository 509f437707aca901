package app.call.ui3

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import unnamed.ChatHelperUtils

/**
 * The host's view lifecycle scope where the host is a fragment with a view (see
 * [ChatHelperUtils.getViewLifecycleScope]), else the host's own lifecycle scope.
 */
fun LifecycleOwner.getViewLifecycleScope(): CoroutineScope =
    (this as? Fragment)?.let { ChatHelperUtils.getViewLifecycleScope(it) } ?: lifecycleScope
