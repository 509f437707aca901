/*
 * Forwards any click to the activity's video call handler, ignoring the view.
 */
package app.click

import android.view.View
import app.call.preview.UserInfoVideoActivity

class ClickHandler(val fragment: UserInfoVideoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.onVideoCallClick()
    }
}
