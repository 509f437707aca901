@file:JvmName("AnchorAlbumDelete")

package app.main2

import androidx.lifecycle.viewModelScope
import api.ContentApi
import app.account3.AccountRepository
import app.network.ServiceCache
import app.text.ErrorLogger
import app.text.StringDecoder
import app.util3.AppLogger
import kotlinx.coroutines.launch

/**
 * Asks the server to delete one album item of the signed-in user (content/del_resource, the
 * request ContentViewModel's delete sends, with the user id as its token). The album dialog takes
 * the item off its list itself, without waiting for the answer; a failure is only logged.
 * GUESS: the anchor album's pictures are content items (ContentData, deleted by item id).
 */
fun deleteAlbumItem(viewModel: UserProfileViewModel, itemId: String) {
    viewModel.viewModelScope.launch {
        try {
            ServiceCache.getService(ContentApi::class.java, true, true)
                .deleteResource(itemId, AccountRepository.getUserId())
        } catch (e: Exception) {
            ErrorLogger.logError("del\$Con%ten&t e'rro(r: ", StringBuilder(), e, AppLogger.instance, StringDecoder.decode("Use\$rCo%nte&ntM'ode(l"))
        }
    }
}
