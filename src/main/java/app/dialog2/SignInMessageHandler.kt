/*
 * Copies each countdown message into the footer text; a null message clears it.
 */
package app.dialog2

class SignInMessageHandler(private val dialog: SignInDialog) : (String?) -> Unit {
    override fun invoke(message: String?) {
        dialog.binding!!.footerText.text = message
    }
}
