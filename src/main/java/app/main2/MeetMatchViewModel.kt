package app.main2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.MeetMatchApi
import app.network.ServiceCache
import app.network.form.EmptyFormBody
import app.network.form.Response2
import app.ui2.MainThreadViewModel
import chat.streammet.videocall.lib_commons.model.MeetMatchAnchorData
import chat.streammet.videocall.lib_commons.model.MeetMatchData
import kotlinx.coroutines.launch

/**
 * The meet-match page's data: the page info (meet_match/info) in liveData, and the anchor a tag
 * matches (meet_match/get_anchor_by_tag) in anchorData, or the server's message in anchorError
 * when the lookup is refused or fails (empty when there is none to show).
 */
class MeetMatchViewModel : MainThreadViewModel<MeetMatchData>() {
    @JvmField
    val anchorData = MutableLiveData<MeetMatchAnchorData>()

    @JvmField
    val anchorError = MutableLiveData<String>()

    /**
     * Looks up the matching anchor ([fetchAnchor]) in this view model's scope, as the scan screen
     * asks once its scan delay ends. GUESS: that call passes no tag, so none is sent (the Java form
     * of the same step, OpenMatchCoroutine, passes the screen's anchor tag through JoinRoomTask).
     */
    fun fetchAnchors(tag: String? = null) {
        viewModelScope.launch { fetchAnchor(this@MeetMatchViewModel, tag) }
    }

    companion object {
        /** Loads the page info; a refused or failed request leaves liveData as it was. */
        @JvmStatic
        suspend fun fetchMeetMatch(viewModel: MeetMatchViewModel) {
            try {
                val api = ServiceCache.getService(MeetMatchApi::class.java, true, true)
                @Suppress("UNCHECKED_CAST")
                val response = api.getMeetMatchInfo(EmptyFormBody.emptyBody) as Response2<MeetMatchData>
                if (response.isSuccess()) {
                    viewModel.liveData.postValue(response.getData())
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
                    viewModel.anchorData.postValue(response.getData())
                } else {
                    viewModel.anchorError.postValue(response.getMsg() ?: "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                viewModel.anchorError.postValue("")
            }
        }
    }
}
