package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import chat.beltevik.videocall.lib_commons.model.share.InviteLink
import invite.InviteService
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/** The invite screen's data: the invite link, the reward text and the result of a bind. */
class InviteViewModel : ViewModel() {

    /** The reward explanation shown on the screen. */
    val displayText = MutableLiveData<String>()

    val inviteLink = MutableLiveData<InviteLink>()

    /** The server's message for the last bind, or the failure's message. */
    val bindResult = MutableLiveData<String>()

    /**
     * The message a bind that went through answers with (a guess: the tree shows no bind
     * response).
     */
    val successMessage: String = "success"

    fun getInviteLink() {
        viewModelScope.launch {
            try {
                inviteLink.value = InviteService.get().getInviteLink()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadInviteInfo() {
        viewModelScope.launch {
            try {
                displayText.value = InviteService.get().getInviteInfo()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun bindInvite(email: String) {
        viewModelScope.launch {
            val message = try {
                InviteService.get().bindInvite(email)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                e.message.orEmpty()
            }
            bindResult.value = message
        }
    }
}
