/*
 * Copies the received string into the dialog's name input.
 */
package app.dialog5

class TitleTextBinder(val host: ModifyRoomNameDialog) : Function1<String, Unit> {
    override fun invoke(s: String) {
        val nameInput = host.nameInput
        nameInput!!.setText(s)
    }
}
