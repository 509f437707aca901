package app.ui4

import android.app.Activity
import android.view.View

/**
 * The back icon of the account switch screen (kind 0) and of the interest screen (kind 1): both
 * close their screen.
 */
class ActionClickListener2(private val owner: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0, 1 -> owner.finish()
        }
    }
}
