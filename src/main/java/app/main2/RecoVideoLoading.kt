package app.main2

import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher

/**
 * Loads one page of recommended videos (LoadRecoVideosCoroutine) in the view model's scope, as the
 * video flow screen asks with its user id and page; the result reaches recoVideos or emptyFlag.
 */
fun RecoVideoViewModel.loadRecoVideos(uid: String?, page: Int) {
    CoroutineLauncher.launch(viewModelScope, null, null, LoadRecoVideosCoroutine(page, this, uid, null), 3)
}
