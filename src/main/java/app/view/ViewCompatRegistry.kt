package app.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import compat.ViewAnimatorCompat
import compat.WindowInsetsInfo
import java.util.WeakHashMap

/**
 * androidx's ViewCompat under the names the inset and animation code calls it by: the
 * per-view animator maps, the window insets listener and animation callback, the default insets
 * dispatch and the root insets.
 */
object ViewCompatRegistry {

    @JvmField
    val infoMap = WeakHashMap<View, ViewCompatInfo>()

    /** [infoMap] under the name the bag tabs read it by. */
    @JvmField
    val viewInfoMap: WeakHashMap<View, ViewCompatInfo> = infoMap

    @JvmField
    val animatorMap = WeakHashMap<View, ViewAnimatorCompat>()

    /** Sets (or, with null, removes) the view's window insets listener. */
    object Impl {
        @JvmStatic
        fun setListener(view: View, listener: GameType?) {
            ViewCompat.setOnApplyWindowInsetsListener(
                view,
                listener?.let { l -> OnApplyWindowInsetsListener { v, insets -> l.onApplyWindowInsets(v, ViewInsets(insets)).compat } }
            )
        }
    }

    /** The same, with androidx's own listener type. */
    object Compat {
        @JvmStatic
        fun setListener(view: View, listener: OnApplyWindowInsetsListener?) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener)
        }
    }

    /** Sets (or, with null, removes) the view's window insets animation callback. */
    @JvmStatic
    fun setCallback(view: View, callback: WindowInsetsAnimationCompat.Callback?) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback)
    }

    /** The view's default handling of the insets; what it leaves is passed on. */
    @JvmStatic
    fun onApplyWindowInsets(view: View, insets: ViewInsets): ViewInsets =
        ViewInsets(ViewCompat.onApplyWindowInsets(view, insets.compat))

    object InsetsAccess {
        /** The insets at the root of the view's window; null while the view is not attached. */
        @JvmStatic
        fun getRootInsets(view: View): WindowInsetsInfo? = ViewCompat.getRootWindowInsets(view)?.let { WindowInsetsInfo(it) }
    }
}
