/*
 * Forwards any click to the activity's greeting handler, ignoring the clicked view.
 */
package app.click

import android.view.View
import app.call.preview.UserInfoVideoActivity

class HomeEntryClickHandler(val fragment: UserInfoVideoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.onGreetClick()
    }
}
