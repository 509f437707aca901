package app.profile3

import app.dialog.DialogFactory
import app.main2.ItemResult

/**
 * The score check of a picture the anchor uploaded (UserProfileViewModel.uploadStatus), as the
 * profile edit page observes it: a result with a notice to show opens the score dialog, whose
 * modify button opens the page's upload dialog again, as the anchor album dialog and the avatar
 * change screen do with the same result.
 */
internal class NotEnoughBaseBinding(private val fragment: UserInfoEditFragment) : (ItemResult?) -> Unit {
    override fun invoke(status: ItemResult?) {
        val score = status?.scoreInfo ?: return
        if (score.isShowContent) {
            fragment.context?.let { context ->
                DialogFactory.createScoreDialog(context, score.currentScore, score.showContent) {
                    fragment.showExitDialog()
                }.show()
            }
        }
    }
}
