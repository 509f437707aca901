package app.runtime

import android.content.res.Resources

/** The light system bar style's provider: its bar is never dark. */
object LightStatusProvider : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean = false
}

/** The dark system bar style's provider: its bar is always dark. */
object DarkStatusProvider : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean = true
}
