/*
 * Forwards a send error to the presenter's sendCallback.onException.
 */
package app.chatroom.send

class ExceptionHandler(
    private val manager: ChatRoomPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        manager.sendCallback.onException(error)
    }
}
