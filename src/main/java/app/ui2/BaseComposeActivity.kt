/*
 * Runs a screen on a Compose tree instead of an inflated layout: the base onCreate takes the
 * ComposeView from createCustomView, which draws Content inside AppTheme, so layout resource 0 is
 * never inflated. Before the view is returned, the decor view gets this activity as lifecycle,
 * view-model store and saved-state owner, each only if none is set yet.
 */
package app.ui2

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.compose.AppTheme

abstract class BaseComposeActivity : BaseActivity() {

    /**
     * Passed to the edge-to-edge padding as the full-screen flag, so Compose screens are always
     * padded as not full screen.
     */
    final override fun isFullScreenFragment() = false

    final override fun getLayoutRes() = 0

    @Composable
    protected abstract fun Content()

    final override fun createCustomView(): View {
        return ComposeView(this).apply {
            setContent {
                AppTheme {
                    Content()
                }
            }
        }.also {
            // Runs before onCreate calls setContentView on the returned view.
            val decorView = window.decorView
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(this)
            }
        }
    }
}
