/*
 * Forwards an integer failure code to the presenter's sendCallback.onFailed.
 */
package app.chatroom.send

class FailureCodeHandler(
    private val manager: ChatRoomPresenter
) : Function1<Int, Unit> {

    override fun invoke(code: Int) {
        manager.sendCallback.onFailed(code)
    }
}
