/*
 * Click handler that opens FollowActivity with the index extra set to 1; unlike the index 0
 * handler, it leaves FollowRepository untouched.
 */
package app.profile3

import android.content.Intent
import android.view.View
import app.account.FollowActivity
import app.text.StringDecoder

class OpenActivityIndex1Click(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.activity?.let {
            Intent(it, FollowActivity::class.java).apply {
                putExtra(StringDecoder.decode("ind\$ex"), 1)
            }.also { startIntent -> it.startActivity(startIntent) }
        }
    }
}
