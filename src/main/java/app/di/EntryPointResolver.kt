package app.di

import android.content.Context
import app.injection.ComponentHost
import app.injection.ComponentProvider

/**
 * Finds the application's component from a component, its host or any Context of the
 * application, and returns it as the entry point type asked for.
 */
object EntryPointResolver {

    @JvmStatic
    fun <T> resolve(context: Any?, serviceType: Class<T>): T {
        val component: Any = when (context) {
            is ComponentProvider -> context
            is ComponentHost -> context.component
            is Context -> {
                val app = context.applicationContext
                if (app is ComponentHost) {
                    app.component
                } else {
                    throw IllegalStateException("The application ${app?.javaClass?.name} holds no component")
                }
            }
            null -> throw IllegalStateException("No context to resolve ${serviceType.name} from")
            else -> throw IllegalStateException("${context.javaClass.name} holds no component")
        }
        // Throws ClassCastException when the component does not implement the entry point.
        return serviceType.cast(component)
    }
}
