package app.profile3

import app.account3.AccountRepository

/**
 * The profile edit page's observer of its content view model's own value (ContentViewModel's
 * MainThreadViewModel liveData, an Int). GUESS: no file posts it or shows its meaning; read as a
 * change count of the user's content, a non-null value reloads the page's album as the edit tab's
 * reselection does (first page of the user's pictures, 32 a page). A null value changes nothing.
 */
class CoverDownloadListener(private val fragment: UserInfoEditFragment) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        if (value == null) return
        fragment.ownerViewModel.fetchContent(AccountRepository.getUid(), -1, 1, pageSize = 32)
    }
}
