package app.selection

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The selected state of each item of a grid, by index (true: selected); a snapshot list, so a
 * change redraws the items that read it.
 */
typealias SelectionMap = SnapshotStateList<Boolean>
