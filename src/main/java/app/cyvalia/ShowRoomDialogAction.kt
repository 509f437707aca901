/*
 * Click handler that opens BannerFragment for the owner's liveId, using the owner's activity, and
 * does nothing while that activity is invalid.
 */
package app.cyvalia

import app.cyvalia.FansRankDialog as BannerFragment

import android.view.View
import app.diagnostics.ActivityUtils

internal class ShowRoomDialogAction(val owner: CyvaLiaTaskDialog) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val v = p1 as View
        if (!ActivityUtils.isActivityInvalid(owner.activity)) {
            BannerFragment.show(owner.requireActivity(), owner.liveId)
        }
    }
}
