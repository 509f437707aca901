/*
 * A click callback that ignores the clicked view and opens the task dialog for the owner dialog's
 * activity and lazily resolved live id.
 */
package app.cyvalia

import app.cyvalia.CyvaLiaTaskDialog as BannerFragment

import android.view.View

/**
 * Click handler that opens [CyvaLiaTaskDialog] for [CyvaLiaOwnerDialog].
 */
internal class FansIntroClickHandler(private val ownerDialog: CyvaLiaOwnerDialog) : (View?) -> Unit {

    override fun invoke(view: View?) {
        BannerFragment.BannerLauncher.show(
                ownerDialog.requireActivity(),
                ownerDialog.liveIdLazy.value
        )
    }
}
