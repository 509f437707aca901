/*
 * Click handler that finishes the search activity, closing the screen.
 */
package app.list

import android.view.View

/**
 * close current page.
 */
class CloseActivityAction(private val activity: SearchActivity): (View) -> Unit {

    override fun invoke(it: View) {
        activity.finish()
    }
}
