package app.ui4

import android.app.Activity
import android.view.View

/**
 * One click listener class for several screens; [kind] picks the branch. Kind 3 is the gift wall
 * screen's back image, which closes the screen. The other kinds its callers pass (1: the interest
 * screen's title, 4: the room background dialog's save) have no branch here yet.
 */
class FormClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            3 -> (owner as Activity).finish()
        }
    }
}
