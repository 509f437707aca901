/*
 * When invoked, reports a successful send by calling the presenter's sendMessageSuccess.
 */
package app.chatroom.send

class ResumeAction(
    private val manager: ChatRoomPresenter
) : Function0<Unit> {

    override fun invoke() {
        manager.sendMessageSuccess()
    }
}
