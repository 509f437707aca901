/*
 * Click handler for the me page avatar; when the fragment has an activity, it calls
 * PurchaseLauncher.launch with Session.uid and FollowRelation.MeAvatar as the source.
 */
package app.profile3

import android.view.View
import app.account3.Session
import app.galvivia.FollowRelation
import app.profile.ProfileLauncher as PurchaseLauncher

class AvatarInfoClick(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.activity?.let { act ->
            PurchaseLauncher.launch(
                context = act,
                uid = Session.uid,
                from = FollowRelation.MeAvatar,
                null
            )
        }
    }
}
