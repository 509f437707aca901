/*
 * Click handler that opens FollowActivity with the index extra set to 0 when the fragment has an
 * activity.
 */
package app.profile3

import android.content.Intent
import android.view.View
import app.abtest.FollowRepository
import app.account.FollowActivity
import app.text.StringDecoder

class OpenActivityIndex0Click(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.activity?.let {
            // The shared followed-user list is emptied, and any registered consumer is given the
            // empty list, before the screen starts.
            FollowRepository.followedUsers.clear()
            FollowRepository.contactListConsumer?.onListUpdated(FollowRepository.followedUsers)
            Intent(it, FollowActivity::class.java).apply {
                putExtra(StringDecoder.decode("ind\$ex"), 0)
            }.also { startIntent -> it.startActivity(startIntent) }
        }
    }
}
