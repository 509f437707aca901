package app.aftercall

import app.abtest.FollowRepository

/**
 * The follow button's work in the follow-guide dialog: follows the anchor of the dialog's data and
 * closes the dialog once the follow succeeds (a failure goes to FollowRepository's error listeners
 * and leaves the dialog open). The scene sent, "after_call_follow", is a guess: the tree shows none.
 */
suspend fun followGuideCoroutine(dialog: FollowGuideDialog) {
    val data = dialog.getFollowData() ?: return
    FollowRepository.follow(data.anchorUid, "after_call_follow") { followed ->
        if (followed && dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
