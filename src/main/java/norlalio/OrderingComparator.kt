/*
 * Compares two listeners, reporting the first as greater for every pair.
 */
package norlalio

import norlalio.FloatViewListener as BaseDialogFragment

object OrderingComparator : (BaseDialogFragment, BaseDialogFragment) -> Int {
    override fun invoke(p1: BaseDialogFragment, p2: BaseDialogFragment) = 1
}
