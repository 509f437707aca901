package app.dialog

import androidx.fragment.app.FragmentActivity
import app.collect.AppUtils
import app.network.Result2
import guide.GuideRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The room guide load that showDialogForRoom runs on IO: fetches the guide (the recall
 * recommendation, GuideRepository.fetchGuideData, with the id the caller gives; GUESS: the tree
 * shows no other guide request, and the callers pass a scene name there) and, on a success, keeps it
 * as the pending guide and shows the live guide dialog over the activity on the main thread (the
 * dialog clears the pending guide once shown). A failure shows nothing. The call-back flag is the
 * guide's own template (call_back_live), which the dialog reads; nothing else here uses it.
 */
suspend fun loadGuideDialog(liveID: String, isCallBackToLive: Boolean, activity: FragmentActivity) {
    val result = runCatching { GuideRepository.fetchGuideData(liveID) }.getOrNull()
    val guide = (result as? Result2.Success)?.data ?: return
    withContext(Dispatchers.Main) {
        AppUtils.pendingGuide = guide
        activity.createLiveGuideDialog(guide) {}
    }
}
