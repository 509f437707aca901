package app.main2

import androidx.lifecycle.MutableLiveData
import api.RecoApi
import app.network.ServiceCache
import app.network.form.Response2
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The live wall's list service (what the live service's list members hand on to): one RecoApi
 * endpoint per tab, as the callers' names say. The tag tab pages live/tag_video_room_paging, the
 * party tab live/list_voice_room_paging, the follow tab live/list_live_room_following; the video
 * tab's filter list (live/list_video_room_paging) is the wall view model's own. Each page is posted
 * to the tab's list holder with its refreshing flag set (a refresh replaces the list, else it is
 * appended); a failed answer's message goes to the tab's loading holder, which the wall's load
 * error observer reads.
 */
object LiveListService {
    @JvmField val tagList = MutableLiveData<RefreshInfo<UserInfo>>()
    @JvmField val partyList = MutableLiveData<RefreshInfo<UserInfo>>()
    @JvmField val followList = MutableLiveData<RefreshInfo<UserInfo>>()
    @JvmField val tagLoading = MutableLiveData<String>()
    @JvmField val partyLoading = MutableLiveData<String>()
    @JvmField val followLoading = MutableLiveData<String>()
    /** The game tab (live/list_game_room_paging), the fourth list the live service names. */
    @JvmField val gameList = MutableLiveData<RefreshInfo<UserInfo>>()
    @JvmField val gameLoading = MutableLiveData<String>()

    /** The page the wall asks for (as LiveWallViewModel.pageSize, 8). */
    const val PAGE_SIZE = 8

    private var tagPage = 1
    private var partyPage = 1
    private var gamePage = 1

    private val api: RecoApi get() = ServiceCache.getService(RecoApi::class.java, true, true)

    /** The request id the endpoints take. GUESS: nothing shows how it is made; the request time. */
    private fun reqId(): Long = System.currentTimeMillis()

    /** The follow tab sends only req_id, so each load is a refresh. */
    fun loadFollowList(scope: CoroutineScope) {
        load(scope, followList, followLoading, true) { api.getFollowingLiveRooms(reqId()) }
    }

    fun loadPartyList(scope: CoroutineScope, isRefresh: Boolean) {
        if (isRefresh) partyPage = 1
        load(scope, partyList, partyLoading, isRefresh, { partyPage++ }) { api.getVoiceRooms(partyPage, reqId()) }
    }

    fun loadGameList(scope: CoroutineScope, isRefresh: Boolean) {
        if (isRefresh) gamePage = 1
        load(scope, gameList, gameLoading, isRefresh, { gamePage++ }) { api.getGameRooms(gamePage, reqId()) }
    }

    /**
     * The tag tab: the wall's tag goes as live_tag_param and its uid as first_anchor_uid; from,
     * purpose, interests and req_type have no source in the wall and go empty (GUESS).
     */
    fun loadTagList(scope: CoroutineScope, isRefresh: Boolean, tag: String, uid: String) {
        if (isRefresh) tagPage = 1
        load(scope, tagList, tagLoading, isRefresh, { tagPage++ }) {
            api.getTagVideoRooms(tagPage, PAGE_SIZE, "", "", "", "", tag, uid, reqId())
        }
    }

    /** Runs one page request and posts its page (or its failure message). */
    @JvmStatic
    fun load(
        scope: CoroutineScope,
        list: MutableLiveData<RefreshInfo<UserInfo>>,
        loading: MutableLiveData<String>,
        isRefresh: Boolean,
        onPage: () -> Unit = {},
        request: suspend () -> Response2<RefreshInfo<UserInfo>>?
    ) {
        scope.launch {
            try {
                val response = request()
                val page = response?.data
                if (response != null && response.isSuccess && page != null) {
                    page.isRefreshing = isRefresh
                    onPage()
                    list.postValue(page)
                } else {
                    loading.postValue(response?.msg)
                }
            } catch (e: Exception) {
                loading.postValue(e.message)
            }
        }
    }
}
