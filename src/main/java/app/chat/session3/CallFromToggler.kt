/*
 * Maps a type code to call actions. A type of 0 only calls setCallFrom, while any other value
 * calls setCallFrom and then starts a video call with a fixed source tag.
 */
package app.chat.session3

import app.text.StringDecoder

class CallFromToggler(private val panel: ChatMessageFragment) : (Int) -> Unit {
    override fun invoke(type: Int) {
        if (type == 0) {
            panel.setCallFrom()
        } else {
            panel.setCallFrom()
            panel.startVideoCall(StringDecoder.AppUtils.stripNoiseChars("inp\$ut_%pan&el_'cli(ck"))
        }
    }
}
