/*
 * Acts as a ViewModelProvider.Factory that builds each view model class once and returns the same
 * instance on later requests, keyed by class name. Every create overload ends in the Class-only
 * one. clearCache drops only the UserProfileViewModel2 entry, so the next request for it builds a
 * new instance.
 */
package app.main2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelCache : ViewModelProvider.Factory {
    private val viewModels: HashMap<String, ViewModel> = HashMap()

    // 清除指定的缓存
    fun clearCache() {
        val clzName: String = UserProfileViewModel2::class.java.getName()
        if (viewModels.containsKey(clzName)) {
            viewModels.remove(clzName)
        }
    }

    override fun <T : ViewModel> create(type: KClass<T>, extras: CreationExtras): T {
        return create<T>(type.java, extras)
    }

    override fun <T : ViewModel> create(type: Class<T>, extras: CreationExtras): T {
        return (this.create(type))
    }

    override fun <T : ViewModel> create(type: Class<T>): T {
        val clzName: String = type.getName()
        if (!viewModels.containsKey(clzName)) {
            // newInstance needs an accessible no-argument constructor; any exception it throws
            // goes to the caller.
            viewModels.put(clzName, type.newInstance())
        }
        // The cast holds because each entry is stored under the name of the class it was built
        // from.
        return viewModels.get(clzName) as T
    }
}
