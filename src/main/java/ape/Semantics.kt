package ape

import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

/** Compose's semantics node, under the short name the scroll-candidate walk (FontHelper) takes it by. */
typealias jk_2 = SemanticsNode

/** Compose's scroll axis range (its maxValue is read), under its short name. */
typealias gJ = ScrollAxisRange

/** A semantics configuration's value for a key, or null when it has none (Compose's getOrNull). */
object fA {
    @JvmStatic
    fun <T> b5(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)
}

/** The semantics actions the scroll-candidate walk looks for: bs is ScrollBy. */
object bZ_2 {
    @JvmField
    val bs = SemanticsActions.ScrollBy
}

/** The semantics properties the scroll-candidate walk reads: bz (a node to skip) is Disabled, jM the vertical scroll range. */
object lO_2 {
    @JvmField
    val bz = SemanticsProperties.Disabled

    @JvmField
    val jM = SemanticsProperties.VerticalScrollAxisRange
}
