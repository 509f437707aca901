/*
 * Forwards each chat content item to freeCardDialog.sendNext, with a random first argument drawn
 * from 1 to 3 inclusive, plus the activity and call state.
 */
package app.lorrirel

import chat.streammet.videocall.lib_commons.model.chat.VideoChatContent
import kotlin.random.Random
import kotlin.random.nextInt

class ChatContentSender(val callViewModel: VideoCallComponent) : (VideoChatContent) -> Unit {
	
	override fun invoke(p1: VideoChatContent) {
		callViewModel.freeCardDialog.sendNext(Random.Default.nextInt(1..3), p1.content, callViewModel.activity, callViewModel.callState)
	}
	
}
