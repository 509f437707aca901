package app.fans

import app.call.room.CallServiceHolder
import app.error2.ErrorInfo
import app.lorderio.StateViewModel

/**
 * The fan club members' load that FanMembersFragment runs on its view model (a refresh, the first
 * show, or the room event 4169): tells onLoading, asks the club's first page of members for the
 * room (LiveApiService.fetchMessages, 15 a page as the paging source asks) and puts the members'
 * total on loadState, which the club screens read. A failed request or an answer that is not a
 * success goes to onError with the server's status and message.
 */
suspend fun StateViewModel.loadMembers(roomId: String, onLoading: () -> Unit, onError: (ErrorInfo) -> Unit) {
    onLoading()
    val response = try {
        CallServiceHolder.getCallService().fetchMessages(roomId, 1, 15)
    } catch (e: Exception) {
        onError(ErrorInfo(null, e.message, e))
        return
    }
    val data = response.data
    if (!response.isSuccess || data == null) {
        onError(ErrorInfo(response.status.toString(), response.msg, null))
        return
    }
    loadState.value = data.total
}
