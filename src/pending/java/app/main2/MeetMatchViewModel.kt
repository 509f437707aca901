package app.main2

import androidx.lifecycle.nY
import api.MeetMatchApi
import app.network.ServiceCache
import app.network.form.EmptyFormBody
import app.network.form.Response2
import app.ui2.MainThreadViewModel
import chat.streammet.videocall.lib_commons.model.MeetMatchAnchorData
import chat.streammet.videocall.lib_commons.model.MeetMatchData

/**
 * The meet-match page's data: the page info (meet_match/info) in liveData, and the anchor a tag
 * matches (meet_match/get_anchor_by_tag) in anchorData, or the server's message in anchorError
 * when the lookup is refused or fails (empty when there is none to show).
 */
class MeetMatchViewModel : MainThreadViewModel<MeetMatchData>() {
    @JvmField
    val anchorData = nY<MeetMatchAnchorData>()

    @JvmField
    val anchorError = nY<String>()

    companion object {
        /** Loads the page info; a refused or failed request leaves liveData as it was. */
        @JvmStatic
        suspend fun fetchMeetMatch(viewModel: MeetMatchViewModel) {
            try {
                val api = ServiceCache.getService(MeetMatchApi::class.java, true, true)
                @Suppress("UNCHECKED_CAST")
                val response = api.getMeetMatchInfo(EmptyFormBody.emptyBody) as Response2<MeetMatchData>
                if (response.isSuccess()) {
                    viewModel.liveData.eG(response.getData())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** Looks up the anchor for [tag]: the anchor goes to anchorData, a refusal or failure to anchorError. */
        @JvmStatic
        suspend fun fetchAnchor(viewModel: MeetMatchViewModel, tag: String?) {
            try {
                val api = ServiceCache.getService(MeetMatchApi::class.java, true, true)
                @Suppress("UNCHECKED_CAST")
                val response = api.getAnchorByTag(tag ?: "") as Response2<MeetMatchAnchorData>
                if (response.isSuccess()) {
                    viewModel.anchorData.eG(response.getData())
                } else {
                    viewModel.anchorError.eG(response.getMsg() ?: "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                viewModel.anchorError.eG("")
            }
        }
    }
}
