package app.widget

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.IntRect

/** A node's children, under the short name the scroll-candidate walk reads them by (its flags are Compose's own defaults here). */
internal fun SemanticsNode.fn(includeReplaced: Boolean, includeFake: Boolean, includeDeactivated: Boolean): List<SemanticsNode> = children

/** A node's semantics configuration, under its short name. */
internal val SemanticsNode.a7: SemanticsConfiguration get() = config

/** The coordinates a node's bounds are measured from, or null before it is placed. */
internal fun SemanticsNode.aM(): LayoutCoordinates? = layoutInfo.coordinates

/** The configuration's properties, read as the walk reads them (the configuration itself). */
internal val SemanticsConfiguration.n: SemanticsConfiguration get() = this

/** Whether the configuration holds a key. */
internal fun SemanticsConfiguration.n(key: SemanticsPropertyKey<*>): Boolean = contains(key)

/** A scroll range's maximum, under its short name. */
internal val ScrollAxisRange.n: () -> Float get() = maxValue

/** Edges of an int rectangle under their short names: b5 left, aM right, n top, a7 bottom. */
internal val IntRect.b5: Int get() = left
internal val IntRect.aM: Int get() = right
internal val IntRect.n: Int get() = top
internal val IntRect.a7: Int get() = bottom
