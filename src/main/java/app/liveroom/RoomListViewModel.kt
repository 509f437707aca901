/*
 * Reads a live id and a room list type from SavedStateHandle, and takes LiveApiService from
 * ServiceCache as the repository.
 */
package app.liveroom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.live.api.LiveApiService
import app.live.model2.RoomListType
import app.network.ServiceCache
import text.stripNoiseChars

class RoomListViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val liveId: String? = savedStateHandle["key\$_li%ve_&id".stripNoiseChars()]
    val listType: RoomListType
    val repository: LiveApiService

    init {
        val roomStr: String? = savedStateHandle["typ\$e".stripNoiseChars()]
        var result = RoomListType.RECENT_CHAT
        if (roomStr != null) {
            // The first RoomListType whose key equals the saved string wins; an absent or
            // unmatched string leaves RECENT_CHAT.
            for (type in RoomListType.values()) {
                if (type.key == roomStr) {
                    result = type
                    break
                }
            }
        }
        listType = result
        repository = ServiceCache.getService(LiveApiService::class.java, true, true)

    }
}
