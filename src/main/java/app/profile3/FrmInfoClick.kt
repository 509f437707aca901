/*
 * Click handler that calls PurchaseLauncher.launch for Session.uid when the fragment has an
 * activity, tagging the source as FollowRelation.MeFrmInfo.
 */
package app.profile3

import android.view.View
import app.account3.Session
import app.galvivia.FollowRelation
import app.profile.ProfileLauncher as PurchaseLauncher

class FrmInfoClick(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(view: View) {

        fragment.activity?.let { act ->
            PurchaseLauncher.launch(
                context = act,
                uid = Session.uid,
                from = FollowRelation.MeFrmInfo,
                null
            )
        }
    }
}
