package app.nearby

import androidx.lifecycle.viewModelScope
import api.AccountApi
import api.RecoApi
import app.account3.AccountRepository
import app.event2.ErrorPayload
import app.main2.UserViewModel
import app.network.ServiceCache
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import kotlinx.coroutines.launch
import message.MessageWay

/** The report/block event's code (12290 reported, 12291 blocked), under the nearby list's name. */
internal val ErrorPayload.messageResId: Int get() = code

/** The reported or blocked user's id, under the nearby list's name. */
internal val ErrorPayload.currentDeliveryThreshold: String get() = uid

/**
 * Loads one page of nearby users (reco/near_by) into refreshInfo: page 1 refreshes the list, a later
 * page adds to it; a failed answer or error goes to message. This view model keeps no loading state,
 * so needLoading changes nothing here.
 */
internal fun UserViewModel.loadNearByUsers(page: Int, needLoading: Boolean) {
    viewModelScope.launch {
        try {
            val response = ServiceCache.getService(RecoApi::class.java, true, true)
                .getNearBy(page, AccountRepository.getUid())
            if (response != null && response.isSuccess) {
                val list = response.data ?: ArrayList()
                if (page == 1) nearByUsers.clear()
                nearByUsers.addAll(list)
                refreshInfo.postValue(RefreshInfo(list, list.isNotEmpty(), page == 1))
            } else {
                message.postValue(response?.msg)
            }
        } catch (e: Exception) {
            message.postValue(e.message)
        }
    }
}

/**
 * Greets the nearby user at [position] (yun_xin/send_greeting, as the match card's greeting is
 * sent); on success the row is marked greeted (count) and the sent toast shown (isSuccess), else
 * the server's message goes to message.
 */
internal fun UserViewModel.sendGreetMessage(position: Int) {
    val user = nearByUsers.getOrNull(position) ?: return
    viewModelScope.launch {
        try {
            val response = ServiceCache.getService(AccountApi::class.java, true, true).sendGreeting(
                MessageWay.FromGreeting.value(),
                user.uid,
                if (AccountRepository.getCurrentUserInfo()?.neverPurchase() == true) 0 else 1
            )
            if (response.isSuccess) {
                count.postValue(position)
                isSuccess.postValue(true)
            } else {
                message.postValue(response.msg)
            }
        } catch (e: Exception) {
            message.postValue(e.message)
        }
    }
}
