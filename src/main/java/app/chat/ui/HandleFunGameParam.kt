package app.chat.ui

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import app.chat.BaseFragment
import unnamed.ChatHelperUtils

/**
 * Gives this fragment a coroutine scope, preferring one found by ChatHelperUtils over the
 * lifecycle scope.
 */
class HandleFunGameParam(private val fragment: BaseFragment) : () -> LifecycleCoroutineScope {
    override fun invoke(): LifecycleCoroutineScope {
        val scope = ChatHelperUtils.findScope(fragment)
        // fall back to the lifecycle scope only when no scope was found
        return scope ?: fragment.lifecycle.coroutineScope
    }
}
