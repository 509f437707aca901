/*
 * Supplies the pay view for video calls. createPayView builds a CallPayView from the call state
 * and the video pay container, stores it in payView and routes both its page callback and its
 * result listener to postEvent. setCallType only records the scene.
 */
package app.lorrirel

import app.avatar3.CallScene
import app.avatar3.CallType
import app.text.StringDecoder
import app.util3.AppLogger
import call.pay.CallPayView

class VideoCallPayComponent : PayComponent() {
	
	override val logTag = StringDecoder.decode("Vid\$eoC%all&Pay'Com(pon)ent")

	/** The call's scene, as the call screen hands it over before binding the components. */
	var callScene: CallScene? = null

	fun setCallType(scene: CallScene) {
		callScene = scene
	}
	
	override fun createPayView(): CallPayView {
		AppLogger.d(logTag, StringDecoder.decode("ini\$tPa%yUI& "))
		// videoPayContainer must be set before this runs or the !! throws. A missing caller or
		// room id becomes an empty string.
		payView = CallPayView(callState?.callerId.orEmpty(), videoPayContainer!!, CallType.VIDEO, callState?.roomId.orEmpty(), {
			postEvent(StringDecoder.decode("vid\$eo"), StringDecoder.decode("pay\$Pag%e"), it)
		}).apply {
			resultListener = {
				postEvent(StringDecoder.decode("use\$r"), StringDecoder.decode("pay\$Pro%duc&tLi'st"), it)
			}
		}
		return payView!!
	}

	override fun getCommandId(): Int {
		throw NullPointerException()
	}
}
