package app.main2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state3.ObservableValue
import app.ui2.MainThreadViewModel
import chat.beltevik.videocall.lib_commons.model.ContentData
import chat.beltevik.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ViewModel holding content list state
 */
class ContentViewModel : MainThreadViewModel<Int?>() {

    /**
     * init always assigns these, so none is null after construction (the flags, the title and the
     * follow and tag lists, which every reader observes directly, are declared so; the others are
     * declared nullable).
     */
    @JvmField val recommendList: MutableLiveData<MutableList<ContentData?>?>?
    @JvmField val followList: MutableLiveData<MutableList<ContentData?>?>
    @JvmField val tagList: MutableLiveData<MutableList<String?>?>
    @JvmField val title: androidx.lifecycle.MutableLiveData<String>
    @JvmField val hasMore: androidx.lifecycle.MutableLiveData<Boolean>
    @JvmField val isRefreshing: MutableLiveData<Boolean>
    @JvmField val isEmpty: MutableLiveData<Boolean>
    // Holds a user once loaded: only non-null users are posted (LiveChannelLoadTask), as the
    // profile screen's observer takes them.
    @JvmField val userInfoState: ObservableValue<UserInfo>
    @JvmField val searchResults: MutableLiveData<MutableList<ContentData?>?>?

    /**
     * The content paging's next cursor as the page load writes it: the server's next value when it
     * is 0 (no more pages), -1 after a failed load.
     */
    @JvmField val nextCursor = MutableLiveData<Int>()

    init {
        this.recommendList = MutableLiveData<MutableList<ContentData?>?>()
        this.followList = MutableLiveData<MutableList<ContentData?>?>()
        this.tagList = MutableLiveData<MutableList<String?>?>()
        this.title = androidx.lifecycle.MutableLiveData<String>()
        this.hasMore = androidx.lifecycle.MutableLiveData<Boolean>()
        this.isRefreshing = MutableLiveData<Boolean>()
        this.isEmpty = MutableLiveData<Boolean>()
        // This starts out holding null, while the LiveData fields start unset.
        this.userInfoState = ObservableValue<UserInfo>(null)
        this.searchResults = MutableLiveData<MutableList<ContentData?>?>()
    }

    /**
     * Loads one page of [userId]'s content (ContentPageLoadTask) in this view model's scope: type
     * 0 goes to recommendList and -1 to followList; [reviewedOnly] keeps only the reviewed items
     * (filterReviewed).
     */
    fun fetchContent(userId: String, type: Int, page: Int, pageSize: Int, reviewedOnly: Boolean = false) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ContentPageLoadTask(userId, type, page, pageSize, this, reviewedOnly, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Deletes the signed-in user's resources of [ids] (DeleteContentTask) in this view model's
     * scope; on success the same ids come back through tagList, where the pages drop the items.
     */
    fun deleteVideos(ids: List<String>) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = DeleteContentTask(ids, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Fetches whether [userInfo]'s user passed the real-person check (RealNameUpdateTask) in this
     * view model's scope: the flag is copied into the user, stored and posted to isEmpty, a
     * refused request's message to title.
     */
    fun fetchAvatarAudit(userInfo: UserInfo) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = RealNameUpdateTask(userInfo, this, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /**
         * Filter content list by review status when value is true.
         * When false, return the list unchanged.
         */
        @JvmStatic
        fun filterReviewed(
            vm: ContentViewModel?,
            list: MutableList<ContentData?>?,
            filterByStatus: Boolean
        ): MutableList<ContentData?>? {
            // Returns the very same list when not filtering or when it is null, and a new list
            // otherwise, so callers must not rely on identity.
            if (!filterByStatus || list == null) return list
            val out = ArrayList<ContentData?>()
            for (item in list) {
                // A null element throws here. Only items whose review status is exactly "1" are
                // kept, in their original order.
                if (item!!.getReviewStatus() == "1") {
                    out.add(item)
                }
            }
            return out
        }
    }
}
