package banner

import android.view.View
import app.chat.session3.ChatMessageFragment
import app.chat.ui.ListenerQuestionGroupResponse
import app.text.StringDecoder

/**
 * Click actions of the chat screen's views, chosen by [action]. 3 is the rate bar's call button
 * (ChatMessageFragment builds the rate bar with it): it records the call origin and starts a
 * video call, as the input panel's call button does (CallFromToggler).
 */
class ChatActions(private val fragment: ChatMessageFragment, private val action: Int) : ListenerQuestionGroupResponse {
    override fun onClick(view: View?) {
        when (action) {
            3 -> {
                fragment.setCallFrom()
                // The action way is the input panel's (CallFromToggler): the tree names none of
                // the rate bar's own.
                fragment.startVideoCall(StringDecoder.AppUtils.stripNoiseChars("inp\$ut_%pan&el_'cli(ck"))
            }
        }
    }
}
