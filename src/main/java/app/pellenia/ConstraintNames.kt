package app.pellenia

import androidx.constraintlayout.widget.ConstraintLayout

/*
 * ConstraintLayout.LayoutParams fields under the short names the pay lists' coin text margin
 * setters write (0 = the parent). GUESSED: the tree does not show which fields bs and fP are; read
 * as the start and end constraints, which keep the coin text centred in its cell.
 */

internal var ConstraintLayout.LayoutParams.bs: Int
    get() = startToStart
    set(value) { startToStart = value }

internal var ConstraintLayout.LayoutParams.fP: Int
    get() = endToEnd
    set(value) { endToEnd = value }
