package helper

import android.view.View
import android.widget.TextView

/**
 * The bag item's wearing tag, as the bag item bindings bind it on their TextView with the item's
 * wearing value (1 worn, as BagPropertyItem.isNowWearing reads it) and its newRes flag.
 */
object WearingHelper {

    /**
     * Shows the tag while the item is worn, and (GUESS: no layout shows it) while it is new;
     * hides it otherwise. Its text and look are the layout's.
     */
    @JvmStatic
    fun setWearing(wearing: Int, view: TextView, newRes: Boolean) {
        view.visibility = if (wearing == 1 || newRes) View.VISIBLE else View.GONE
    }
}
