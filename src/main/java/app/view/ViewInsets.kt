package app.view

import androidx.core.view.WindowInsetsCompat
import app.graphics.InsetValues

/**
 * A view's window insets (androidx's WindowInsetsCompat) as the inset listeners read them:
 * [impl].getInsets(typeMask) gives the insets of the WindowInsetsCompat.Type mask.
 */
open class ViewInsets(@JvmField val compat: WindowInsetsCompat) {

    @JvmField
    val impl: Impl = Impl(compat)

    class Impl(private val compat: WindowInsetsCompat) {
        fun getInsets(typeMask: Int): InsetValues = InsetValues(compat.getInsets(typeMask))
    }
}
