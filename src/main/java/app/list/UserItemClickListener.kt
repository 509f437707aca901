/*
 * Opens the detail page of the user at the tapped position, reading the item from the view model's
 * current results rather than from the adapter.
 */
package app.list

import android.view.View
import app.galvivia.FollowRelation
import app.profile.ProfileLauncher as Anchor
import app.text.AppUtils
import Lists.ListJoiner

/**
 * user item click listener,
 * 直接显示这个用户详情.
 */
class UserItemClickListener(
    private val activity: SearchActivity
) : (View, Int) -> Unit {

    override fun invoke(itemView: View, position: Int) {
        val value = activity.viewModel.resultsLiveData.value
        if (null != value) {
            // getOrNull yields null for a position outside the list. That case, like a null
            // results value, makes the click do nothing.
            val selectItem = ListJoiner.getOrNull(position, value)
            if (null != selectItem) {
                //直接显示用户详情.
                Anchor.openUserDetail(
                    activity,
                    selectItem.uid ?: AppUtils.decode(""),
                    FollowRelation.Search
                )
            }
        }
    }
}
