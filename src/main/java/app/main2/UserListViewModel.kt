/*
 * Loads the users of a category page by page, 10 per page, and publishes each page through the
 * base class's live data. hasMore tells callers whether another page may exist. Every user loaded
 * is saved to UserRepository, but the current account's own entry is left out of the published
 * page. A loading flag drops calls made while a request is running, and a refresh starts again at
 * page 1.
 */
package app.main2

import androidx.lifecycle.MutableLiveData
import api.ContentApi
import app.account3.AccountRepository
import app.account3.UserRepository
import app.network.ServiceCache
import scope.ViewModelScopes
import app.ui2.MainThreadViewModel
import chat.beltevik.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.launch

class UserListViewModel : MainThreadViewModel<List<UserInfo>>() {
    /**
     * The next page to request; it advances only after a full page arrives.
     */
    private var page = 1
    private var loading = false

    // LiveData 定义
    val hasMore: MutableLiveData<Boolean> = MutableLiveData(true)

    fun loadUsers(category: String, isRefresh: Boolean) {
        // hasMore starts as true and is only ever set to true or false, so the !! holds. A refresh
        // loads even after hasMore has become false.
        if (hasMore.value!! || isRefresh) {
            // A call that arrives during a load is dropped, even a refresh.
            if (loading) return
            loading = true
            if (isRefresh) {
                page = 1
            }

            ViewModelScopes.scopeOf(this).launch {
                try {
                    val service: ContentApi =
                        ServiceCache.getService(ContentApi::class.java, true, true)
                    val userInfo = AccountRepository.getCurrentUserInfo()
                    val result =
                        service.searchByPage(category, userInfo?.utype, page, 10)
                    if (!result.isSuccess) {
                        // A failed response publishes null and stops paging until a refresh.
                        _liveData.value = null
                        hasMore.value = false
                        loading = false
                        return@launch
                    }

                    val listResult = result.data
                    val listUsers: MutableList<UserInfo> = ArrayList()

                    if (listResult != null) {
                        for (user in listResult) {
                            //保存用户信息
                            UserRepository.saveUserInfo(user)
                            // The current user is skipped only after being saved, so their info is
                            // still cached.
                            if (user.uid == AccountRepository.getUid()) {
                                continue
                            }
                            listUsers.add(user)
                        }
                    }
                    _liveData.value = listUsers
                    // Counted on the raw server list, not on the published one. For example, 10
                    // users that include the current user publish 9, yet hasMore stays true.
                    hasMore.value = listResult != null && listResult.isNotEmpty() && listResult.size >= 10
                    if (hasMore.value!!) {
                        page++
                    }
                } catch (e: Exception) {
                    _liveData.value = null
                    hasMore.value = false
                }
                loading = false
            }
        } else {
            // Posted rather than set, so an empty state still reaches observers when no more pages
            // exist.
            _liveData.postValue(null)
        }
    }
}
