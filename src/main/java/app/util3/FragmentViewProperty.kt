package app.util3

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * 为 Fragment 提供带缓存的视图绑定工具
 * 缓存根视图和绑定后的视图
 * @param T View 的类型
 * @param viewId 视图ID
 */
class FragmentViewProperty<T : View>(
    private val viewId: Int
) {
    private var cachedView: View? = null
    private var boundView: T? = null

    /** The view as a delegated property of the fragment: [getViewFrom]. */
    operator fun getValue(thisRef: Any, property: KProperty<*>): T? = getViewFrom(thisRef, property)

    fun getViewFrom(thisRef: Any, property: KProperty<*>): T? {
        val fragment = thisRef as Fragment
        // With no fragment view (before creation or after destruction) the cache is dropped so an
        // old view tree is not held.
        val currentView = fragment.view ?: run {
            cachedView = null
            boundView = null
            return null
        }
        
        // 如果根视图改变了，重新查找
        if (cachedView != currentView) {
            // A recreated root view triggers a fresh lookup. Otherwise the cached result is
            // reused, including a null one.
            cachedView = currentView
            boundView = currentView.findViewById(viewId)
        }
        
        return boundView
    }
}
