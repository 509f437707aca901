/*
 * Stand-in for Compose's Constraints (androidx.compose.ui.unit, served) in the shrunk form the app
 * names avh.b5 (no served jar holds the name): the bounds of packed constraints, which
 * ui.layout.ConstraintsKt reads. Only the touched members; each hands on to Compose.
 */
package avh

import androidx.compose.ui.unit.Constraints

object b5 {
    /** The minimum width. */
    @JvmStatic
    fun bz(constraints: Long): Int = Constraints(constraints).minWidth

    /** The maximum width. */
    @JvmStatic
    fun fP(constraints: Long): Int = Constraints(constraints).maxWidth

    /** The minimum height. */
    @JvmStatic
    fun gh(constraints: Long): Int = Constraints(constraints).minHeight

    /** The maximum height. */
    @JvmStatic
    fun fn(constraints: Long): Int = Constraints(constraints).maxHeight
}
